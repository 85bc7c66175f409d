/*
 * Wraps one list field, locator_, whose elements are Waypoint messages. Its case 2 array has two
 * entries, an empty string followed by Waypoint.class, the same type as locator_'s elements. As in
 * the other message classes, DEFAULT_INSTANCE is registered in bk.ag_2 at class load, and a(int,
 * Object) supplies new instances, WaypointListBuilder objects and a single lazily made parser.
 */
package com.google.maps.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class WaypointList extends bk<WaypointList, WaypointListBuilder> implements dh {
    public static final WaypointList DEFAULT_INSTANCE = new WaypointList();
    private static volatile dp<WaypointList> PARSER;
    /**
     * No new list is created per instance; each one starts out referring to the object dt.b holds,
     * cast through raw ce.
     */
    public ce<Waypoint> locator_ = (ce<Waypoint>) (ce) dt.b;

    static {
        bk.ag_2.put(WaypointList.class, DEFAULT_INSTANCE);
    }

    private WaypointList() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // With no memoized byte, obj is ignored and nothing is stored.
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", Waypoint.class});
            case 3:
                return new WaypointList();
            case 4:
                return new WaypointListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<WaypointList> parser = PARSER;
                if (parser == null) {
                    synchronized (WaypointList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
