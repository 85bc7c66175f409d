/*
 * Holds a String title, an int count and a ce of Waypoint entries, and answers a(int, Object) by
 * number. a(1, ...) returns a constant 1 and a(2, ...) changes nothing, and a(3, ...) gives du a
 * four-entry array ending in Waypoint.class. a(4, ...) to a(6, ...) give a new list, a
 * WaypointListBuilder or DEFAULT_INSTANCE, and a(7, ...) gives a shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class WaypointList extends bk<WaypointList, WaypointListBuilder> implements dh {
    private static volatile dp<WaypointList> PARSER;
    public ce<Waypoint> waypoints;

    public int count;
    /**
     * Its initializer runs in textual order, after PARSER and before the static block that hands
     * it to ag_2.
     */
    public final static WaypointList DEFAULT_INSTANCE = new WaypointList();

    public String title;

    static {
        ag_2.put(WaypointList.class, DEFAULT_INSTANCE);
    }

    private WaypointList() {
        // title starts empty and waypoints at dt.b, while count stays 0.
        this.title = "";
        this.waypoints = (ce) dt.b;
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] info = {
                            "",
                            "",
                            "",
                            Waypoint.class
                    };
                    return new du(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new WaypointList();
                case 4:
                    return new WaypointListBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    dp<WaypointList> parser = PARSER;
                    if (parser == null) {
                        synchronized (WaypointList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached by any ordinal without a case, since the switch has no default branch.
            throw new UnsupportedOperationException();
        }
    }
}
