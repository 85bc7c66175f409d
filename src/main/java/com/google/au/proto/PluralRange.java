/*
 * Holds a list of PluralForm rules, a version and a hasRange flag, beside one registered default
 * instance; PluralForm lists PluralEntry, and PluralEntry passes PluralCategory's verifier, so
 * this type heads that chain, and a(method, arg) dispatches by method value 1 to 7.
 */
package com.google.au.proto;

public final class PluralRange extends com.google.ag.bk<PluralRange, PluralRangeBuilder>
        implements com.google.ag.dh {
    public com.google.ag.ce<PluralForm> rules;
    public int version;
    public boolean hasRange;
    private static volatile com.google.ag.dp<PluralRange> PARSER;
    public static final PluralRange DEFAULT_INSTANCE;
    
    static {
        com.google.ag.bk.ag_2.put(PluralRange.class, DEFAULT_INSTANCE = new PluralRange());
    }
    
    private PluralRange() {
        // rules starts as the single static com.google.ag.dt.b, cast through the raw ce type, so
        // each new instance shares that object until rules is reassigned.
        this.rules = (com.google.ag.ce<PluralForm>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Value 0 throws a NullPointerException via throw null; unlisted values throw
        // UnsupportedOperationException.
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
                return new com.google.ag.du(PluralRange.DEFAULT_INSTANCE, "", new Object[] { "", "", "", PluralForm.class });
            }
            case 3: {
                return new PluralRange();
            }
            case 4: {
                return new PluralRangeBuilder();
            }
            case 5: {
                return PluralRange.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralRange> parser;
                // Double-checked: the volatile read returns a built parser without locking, and
                // the check under the lock stops a duplicate.
                if ((parser = PluralRange.PARSER) == null) {
                    synchronized (PluralRange.class) {
                        if ((parser = PluralRange.PARSER) == null) {
                            final com.google.ag.dp<PluralRange> parser2 = new com.google.ag.bm<PluralRange>(PluralRange.DEFAULT_INSTANCE);
                            PluralRange.PARSER = parser2;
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
