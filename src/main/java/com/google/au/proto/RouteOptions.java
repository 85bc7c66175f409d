/*
 * Wraps a RouteFlags message, null until set, alongside an int flagsSet. a() dispatches operations
 * by index with no memoized state. DEFAULT_INSTANCE, registered in bk.ag_2 at class
 * initialization, seeds the builder and the parser created on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteOptions extends bk<RouteOptions, RouteOptionsBuilder2> implements dh {
    public RouteFlags flags;
    public int flagsSet;
    public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();
    private static volatile dp<RouteOptions> PARSER;

    private RouteOptions() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 has no operation; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one means a(1, x) returns byte 1 and a(6, x) returns DEFAULT_INSTANCE;
        // anything outside 1 to 7 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, so racing first callers share one parser in
                // the volatile PARSER.
                dp<RouteOptions> parser = PARSER;
                dp<RouteOptions> parser2 = parser;
                if (parser == null) {
                    synchronized (RouteOptions.class) {
                        dp<RouteOptions> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<RouteOptions> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(RouteOptions.class, DEFAULT_INSTANCE);
    }
}
