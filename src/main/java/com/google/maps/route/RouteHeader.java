/*
 * A message type with no fields of its own, whose case 2 array is empty. It still follows the same
 * pattern as the other classes: DEFAULT_INSTANCE is registered in bk.ag_2 at load, and a(int,
 * Object) returns new RouteHeader and RouteHeaderBuilder objects, the default instance, or a
 * lazily built parser.
 */
package com.google.maps.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteHeader extends bk<RouteHeader, RouteHeaderBuilder> implements dh {
    public static final RouteHeader DEFAULT_INSTANCE = new RouteHeader();
    private static volatile dp<RouteHeader> PARSER;

    static {
        bk.ag_2.put(RouteHeader.class, DEFAULT_INSTANCE);
    }

    private RouteHeader() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // A fixed 1, where RouteRequest returns its memoized byte instead.
                return (byte) 1;
            case 1:
                // Id 2 stores nothing and ignores obj.
                return null;
            case 2:
                // No fields, so an empty array stands beside DEFAULT_INSTANCE here.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RouteHeader();
            case 4:
                return new RouteHeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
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
