/*
 * Waypoint2 is a message type with a LatLngPoint loc_, a float priority_ and an int weight_. It
 * keeps one default instance registered at class load and a WaypointBuilder2 seeded from it. Its
 * method a switches on method minus one to return the byte 1, null, a du over the default, a new
 * Waypoint2, a new builder, the default, or a parser made once.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class Waypoint2 extends bk<Waypoint2, WaypointBuilder2> implements dh {
    public static final Waypoint2 DEFAULT_INSTANCE;
    private static volatile dp<Waypoint2> PARSER;
    public LatLngPoint loc_;
    public float priority_;
    public int weight_;

    private Waypoint2() {
    }

    static {
        Waypoint2 instance = new Waypoint2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Waypoint2.class, instance);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Method 0 throws a NullPointerException, since throwing null does; any number outside 0
        // to 7 hits the default case and throws UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Waypoint2();
            case 4:
                return new WaypointBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint2> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
