/*
 * Holds two ints, stopIndex and stepCount, and serves all requests from a(n, object). There n from
 * 1 to 7 picks a fixed value, a du descriptor, a new LegInfo, a builder, the default or a cached
 * parser, and any other n throws.
 */
package com.google.maps.entity;

public final class LegInfo extends com.google.ag.bk<LegInfo, LegInfoBuilder> implements com.google.ag.dh {
    public static final LegInfo DEFAULT_INSTANCE = new LegInfo();
    private static volatile com.google.ag.dp<LegInfo> parser;

    public int stopIndex;

    public int stepCount;

    private LegInfo() {
    }

    static {
        // Registers the default only after the field above is set; if this block came before that
        // declaration, put would receive null.
        com.google.ag.bk.ag_2.put(LegInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // The info array carries LegKind's verifier, which accepts only 0 to 2, the
                // numbers LegKind.forNumber maps to a constant.
                Object[] info = new Object[]{"", "", LegKind.verifier()};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                // A fresh LegInfo starts with both ints at 0, while case 6 returns the same shared
                // object on every call.
                return (Object)new LegInfo();
            }
            case 5: {
                return new LegInfoBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                synchronized (LegInfo.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<LegInfo>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
