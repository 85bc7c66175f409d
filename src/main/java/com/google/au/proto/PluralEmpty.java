/*
 * A type with no fields whose single default instance is registered under its class at load time;
 * each request goes through a(method, arg), which maps method values 1 to 7 to a flag byte, null,
 * a descriptor, new instances, a builder, the default or a cached parser.
 */
package com.google.au.proto;

public final class PluralEmpty extends com.google.ag.bk<PluralEmpty, PluralEmptyBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PluralEmpty> PARSER;
    public static final PluralEmpty DEFAULT_INSTANCE;
    
    static {
        // Sets DEFAULT_INSTANCE and stores it in bk.ag_2, keyed by PluralEmpty.class, in one
        // statement.
        com.google.ag.bk.ag_2.put(PluralEmpty.class, DEFAULT_INSTANCE = new PluralEmpty());
    }
    
    private PluralEmpty() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Value 0 reaches throw null and so raises a NullPointerException; any value outside 1 to
        // 7 throws UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(PluralEmpty.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new PluralEmpty();
            }
            case 4: {
                return new PluralEmptyBuilder();
            }
            case 5: {
                return PluralEmpty.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralEmpty> parser;
                // An unlocked volatile read serves the cached PARSER; only when it is null does a
                // thread lock the class and check again, so one parser gets built.
                if ((parser = PluralEmpty.PARSER) == null) {
                    synchronized (PluralEmpty.class) {
                        if ((parser = PluralEmpty.PARSER) == null) {
                            final com.google.ag.dp<PluralEmpty> parser2 = new com.google.ag.bm<PluralEmpty>(PluralEmpty.DEFAULT_INSTANCE);
                            PluralEmpty.PARSER = parser2;
                            parser = parser2;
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
}
