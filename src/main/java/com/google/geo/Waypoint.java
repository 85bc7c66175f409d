/*
 * Carries an int kind_, a long timestamp_ and a String name_ as a message type on bk, paired with
 * WaypointBuilder. Its static initializer creates and registers one DEFAULT_INSTANCE. a(int,
 * Object) returns, by index, byte 1, null, a du description, a new Waypoint, a new builder, that
 * default, or the shared PARSER.
 */
package com.google.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
    public static final Waypoint DEFAULT_INSTANCE;
    private static volatile dp<Waypoint> PARSER;
    public int kind_;
    public long timestamp_;
    public String name_ = "";

    static {
        Waypoint waypoint = new Waypoint();
        DEFAULT_INSTANCE = waypoint;
        // Registration happens once, when the class first initializes, before any a call.
        bk.ag_2.put(Waypoint.class, waypoint);
    }

    private Waypoint() {
    }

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
                Object[] objArr2 = {"", "", ""};
                Waypoint waypoint = DEFAULT_INSTANCE;
                return new du(waypoint, "", objArr2);
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint> parser = PARSER;
                // PARSER is volatile and is rechecked inside the class lock. So concurrent first
                // calls create at most one bm, and later calls skip the lock entirely.
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
