/*
 * Holds a Leg route, Waypoints and an int count in public fields; its method a answers codes 1 to
 * 7 with a constant byte 1, null, a du over the default instance, a new GmmWaypointRoute, a new
 * GmmWaypointRouteBuilder, the default, or a single bm created on first request. The static block
 * creates the default and registers it in bk.ag_2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Leg;
import com.google.maps.proto.entity.Waypoints;

public final class GmmWaypointRoute extends bk<GmmWaypointRoute, GmmWaypointRouteBuilder> implements dh {
    private static volatile dp<GmmWaypointRoute> PARSER;
    public static final GmmWaypointRoute DEFAULT_INSTANCE;
    public Leg route;
    public Waypoints waypoints;
    public int count;

    private GmmWaypointRoute() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        // Code k runs case k minus 1; values outside 1 to 7 other than 0 throw from default.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                return new du(GmmWaypointRoute.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmWaypointRoute();
            }
            case 4: {
                return new GmmWaypointRouteBuilder();
            }
            case 5: {
                return GmmWaypointRoute.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmWaypointRoute> parser = GmmWaypointRoute.PARSER;
                if (parser == null) {
                    // Locking on the class object lets only one thread build and publish the bm.
                    synchronized (GmmWaypointRoute.class) {
                        parser = GmmWaypointRoute.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmWaypointRoute>(GmmWaypointRoute.DEFAULT_INSTANCE);
                            GmmWaypointRoute.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Assignment inside the put argument sets DEFAULT_INSTANCE before registration and before
        // any builder reads it.
        bk.ag_2.put(GmmWaypointRoute.class, DEFAULT_INSTANCE = new GmmWaypointRoute());
    }
}
