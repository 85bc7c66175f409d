/*
 * A type with no fields and one default instance registered by class; a(method, arg) answers
 * method values 1 to 7 with a flag byte, null, a descriptor, a new instance, a PluralCheckBuilder,
 * the default instance or a lazily made parser.
 */
package com.google.au.proto;

public final class PluralCheck extends com.google.ag.bk<PluralCheck, PluralCheckBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PluralCheck> PARSER;
    public static final PluralCheck DEFAULT_INSTANCE;
    
    static {
        // DEFAULT_INSTANCE is assigned and stored in bk.ag_2 under PluralCheck.class in the same
        // statement.
        com.google.ag.bk.ag_2.put(PluralCheck.class, DEFAULT_INSTANCE = new PluralCheck());
    }
    
    private PluralCheck() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Method value 0 reaches throw null, which raises a NullPointerException; values outside 1
        // to 7 reach the default and throw.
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
                return new com.google.ag.du(PluralCheck.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new PluralCheck();
            }
            case 4: {
                return new PluralCheckBuilder();
            }
            case 5: {
                return PluralCheck.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralCheck> parser;
                // The volatile read skips the lock once PARSER is set; the second check under the
                // lock stops two racing threads from each building a parser.
                if ((parser = PluralCheck.PARSER) == null) {
                    synchronized (PluralCheck.class) {
                        if ((parser = PluralCheck.PARSER) == null) {
                            final com.google.ag.dp<PluralCheck> parser2 = new com.google.ag.bm<PluralCheck>(PluralCheck.DEFAULT_INSTANCE);
                            PluralCheck.PARSER = parser2;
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
