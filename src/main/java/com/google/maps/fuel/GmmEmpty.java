/*
 * Declares a final class with no instance fields and one dispatch method a, which maps codes 1 to
 * 7 to a constant byte 1, null, a du over the default instance, a new GmmEmpty, a new
 * GmmEmptyBuilder, the default instance, or the PARSER bm. The static block creates that single
 * default and registers it in bk.ag_2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GmmEmpty extends bk<GmmEmpty, GmmEmptyBuilder> implements dh {
    private static volatile dp<GmmEmpty> PARSER;
    public static final GmmEmpty DEFAULT_INSTANCE;

    private GmmEmpty() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        // Subtracting one sends codes 1 through 7 to cases 0 through 6; anything else, negatives
        // included, throws from default.
        switch (operation - 1) {
            case 0: {
                // With no stored flag, this answer is 1 for every instance.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = new Object[0];
                return new du(GmmEmpty.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmEmpty();
            }
            case 4: {
                return new GmmEmptyBuilder();
            }
            case 5: {
                return GmmEmpty.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmEmpty> parser = GmmEmpty.PARSER;
                if (parser == null) {
                    synchronized (GmmEmpty.class) {
                        parser = GmmEmpty.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmEmpty>(GmmEmpty.DEFAULT_INSTANCE);
                            GmmEmpty.PARSER = parser;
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
        bk.ag_2.put(GmmEmpty.class, DEFAULT_INSTANCE = new GmmEmpty());
    }
}
