/*
 * Holds an int and two String fields that start empty. Its a() dispatch returns the constant byte
 * 1, a du over a three-slot array, fresh instances, a new WaypointBuilder3, the shared default,
 * and a parser built once. RouteDetails names Waypoint3.class in its own info array, matching its
 * ce list c of Waypoint3.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint3 extends bk<Waypoint3, WaypointBuilder3> implements dh {
    private static volatile dp<Waypoint3> PARSER;
    public static final Waypoint3 DEFAULT_INSTANCE = new Waypoint3();
    public int b;
    public String c = "";
    public String d = "";

    private Waypoint3() {
    }

    static {
        bk.ag_2.put(Waypoint3.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Waypoint3();
            case 4:
                return new WaypointBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint3> parser = PARSER;
                // Reading the volatile PARSER once into a local and re-checking it inside the
                // class lock means only one parser is created, even when threads race here.
                if (parser == null) {
                    synchronized (Waypoint3.class) {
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
