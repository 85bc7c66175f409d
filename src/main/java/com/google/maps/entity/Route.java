/*
 * Route pairs an int index with a label string and, like its siblings, exposes creation, defaults
 * and a lazily shared PARSER value only through the coded method a.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE = new Route();
    private static volatile dp<Route> PARSER;
    public int index;
    public String label;

    /**
     * index keeps the Java default 0; label starts empty.
     */
    private Route() {
        this.label = "";
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                // A fixed 1 is returned here, and case 1 ignores its argument and returns null, so
                // Route keeps no per-instance state for these codes.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Route();
            case 4:
                return new RouteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Route> parser = PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(Route.class, DEFAULT_INSTANCE);
    }
}
