/*
 * Holds a RouteRequest, flags and a limit, and serves numbered requests through a(n, object).
 * Unlike Container it keeps no initialization flag, and the du it builds is also handed Mode's
 * verifier; its builder is FilterBuilder.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Filter2
extends bk<Filter2, FilterBuilder>
implements dh {
    public static final Filter2 DEFAULT_INSTANCE = new Filter2();
    public RouteRequest options;
    public int flags;
    public int limit;
    private static volatile dp<Filter2> PARSER;

    static {
        bk.ag_2.put(Filter2.class, DEFAULT_INSTANCE);
    }

    private Filter2() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                // With no stored flag, n = 1 always reports 1, and n = 2 below ignores its
                // argument and returns null.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Mode.getVerifier() follows the three strings in the array; that verifier accepts
                // only 0 and 1, since Mode.mapCode turns 2 into 0.
                Object[] objects = new Object[]{"", "", "", Mode.getVerifier()};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Filter2();
            }
            case 4: {
                return new FilterBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Filter2> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Filter2.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
