/*
 * No fields; a single default instance is registered under PluralQuery.class when the class loads,
 * and a(method, arg) serves method values 1 to 7: a flag byte of 1, null, a descriptor with an
 * empty object array, a new PluralQuery, a PluralQueryBuilder, the default instance and a parser
 * made once.
 */
package com.google.au.proto;

public final class PluralQuery extends com.google.ag.bk<PluralQuery, PluralQueryBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PluralQuery> PARSER;
    public static final PluralQuery DEFAULT_INSTANCE;
    
    static {
        com.google.ag.bk.ag_2.put(PluralQuery.class, DEFAULT_INSTANCE = new PluralQuery());
    }
    
    private PluralQuery() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Method value 0 throws a NullPointerException via throw null; negatives and values above
        // 7 throw UnsupportedOperationException.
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
                return new com.google.ag.du(PluralQuery.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new PluralQuery();
            }
            case 4: {
                return new PluralQueryBuilder();
            }
            case 5: {
                return PluralQuery.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralQuery> parser;
                // Double-checked creation: the volatile field is read without locking, and only a
                // null result leads to the synchronized second check and a single build.
                if ((parser = PluralQuery.PARSER) == null) {
                    synchronized (PluralQuery.class) {
                        if ((parser = PluralQuery.PARSER) == null) {
                            final com.google.ag.dp<PluralQuery> parser2 = new com.google.ag.bm<PluralQuery>(PluralQuery.DEFAULT_INSTANCE);
                            PluralQuery.PARSER = parser2;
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
