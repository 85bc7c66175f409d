/*
 * Defines a final class with no fields whose single method a answers operation codes 1 to 7 with
 * fixed results: a constant byte, null, a du built from the shared default instance, a fresh
 * instance, a fresh GmmDefaultQueryBuilder, the default instance, or a bm created once and cached
 * in PARSER. The static block builds DEFAULT_INSTANCE and registers it in bk.ag_2 keyed by
 * GmmDefaultQuery.class.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GmmDefaultQuery extends bk<GmmDefaultQuery, GmmDefaultQueryBuilder> implements dh {
    private static volatile dp<GmmDefaultQuery> PARSER;
    public static final GmmDefaultQuery DEFAULT_INSTANCE;

    private GmmDefaultQuery() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // Codes 1 to 7 land on cases 0 to 6; every other value reaches default.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = new Object[0];
                return new du(GmmDefaultQuery.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmDefaultQuery();
            }
            case 4: {
                return new GmmDefaultQueryBuilder();
            }
            case 5: {
                return GmmDefaultQuery.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmDefaultQuery> parser = GmmDefaultQuery.PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two racing threads from each
                    // creating a bm.
                    synchronized (GmmDefaultQuery.class) {
                        parser = GmmDefaultQuery.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmDefaultQuery>(GmmDefaultQuery.DEFAULT_INSTANCE);
                            GmmDefaultQuery.PARSER = parser;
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
        bk.ag_2.put(GmmDefaultQuery.class, DEFAULT_INSTANCE = new GmmDefaultQuery());
    }
}
