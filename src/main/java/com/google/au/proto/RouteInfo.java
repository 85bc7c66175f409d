/*
 * Holds one payload value of type q and answers numbered requests through a(): operation 1 always
 * answers 1, 3 a du over DEFAULT_INSTANCE, 4 a fresh instance, 5 a RouteInfoBuilder, 6 the default
 * and 7 a parser created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class RouteInfo extends bk<RouteInfo, RouteInfoBuilder> implements dh {
    public static final RouteInfo DEFAULT_INSTANCE = new RouteInfo();
    private static volatile dp<RouteInfo> PARSER;
    public int bitField;
    /**
     * Starts as the static q.a instead of null, so every new instance shares that starting object.
     */
    public q payload = q.a;

    static {
        bk.ag_2.put(RouteInfo.class, DEFAULT_INSTANCE);
    }

    private RouteInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        // Example: a(4, null) reaches case 3 and returns a new RouteInfo whose payload is q.a
        // again.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RouteInfo();
            case 4:
                return new RouteInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates one bm even when threads
                // race on first use.
                dp<RouteInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteInfo.class) {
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
