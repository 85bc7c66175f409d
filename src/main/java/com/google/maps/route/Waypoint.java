/*
 * Holds a String name_, an int sequence_ and a flags word as one message type; WaypointList holds
 * a list of these. The class registers its single DEFAULT_INSTANCE in bk.ag_2 at load, and a(int,
 * Object) returns new Waypoint and WaypointBuilder objects, the default instance, or a parser
 * built on first request.
 */
package com.google.maps.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    private static volatile dp<Waypoint> PARSER;
    public int flags;
    /**
     * Empty rather than null on both fresh and default instances.
     */
    public String name_ = "";
    public int sequence_;

    static {
        bk.ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    private Waypoint() {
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
                return null;
            case 2:
                // Three entries, the same count as the three public instance fields above.
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Assigning through the volatile PARSER means other threads that read
                            // it see the bm fully constructed.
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
