/*
 * RouteInfo4 holds a status number, a UserActionEvent origin and a RouteEndpoint destination, and
 * serves one-based operations through a(int, Object). Index 1 returns the private initialized byte
 * and index 2 sets it from whether its argument is null, while 3 to 7 return the du description, a
 * new instance, a new RouteInfoBuilder2, DEFAULT_INSTANCE and the cached parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteInfo4 extends bk<RouteInfo4, RouteInfoBuilder2> implements dh {
    public static final RouteInfo4 DEFAULT_INSTANCE;
    public int status;
    public UserActionEvent origin;
    public RouteEndpoint destination;
    /**
     * 2 is the starting value and is never stored by index 2, which writes only 0 or 1.
     */
    private byte initialized = (byte)2;
    private static volatile dp<RouteInfo4> PARSER;

    private RouteInfo4() {
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return this.initialized;
        }
        case 1: {
            // Example: a(2, this) stores 1 and a(2, null) stores 0; a later a(1, null) returns
            // that byte.
            byte by = object == null ? (byte)0 : (byte)1;
            this.initialized = by;
            return null;
        }
        case 2: {
            Object[] arrobject = new Object[]{"", "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new RouteInfo4();
        }
        case 4: {
            return new RouteInfoBuilder2();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (RouteInfo4.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<RouteInfo4>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new RouteInfo4();
        bk.ag_2.put(RouteInfo4.class, DEFAULT_INSTANCE);
    }
}
