/*
 * A type with no fields whose default instance is registered by class during initialization;
 * callers reach everything else through a(method, arg), keyed by method values 1 to 7, including a
 * fresh PluralStatusBuilder at 5 and a parser built lazily at 7.
 */
package com.google.au.proto;

public final class PluralStatus extends com.google.ag.bk<PluralStatus, PluralStatusBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PluralStatus> PARSER;
    public static final PluralStatus DEFAULT_INSTANCE;
    
    static {
        // Assignment and registration share one statement, so DEFAULT_INSTANCE is set before
        // bk.ag_2 holds it.
        com.google.ag.bk.ag_2.put(PluralStatus.class, DEFAULT_INSTANCE = new PluralStatus());
    }
    
    private PluralStatus() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Method value 0 throws through throw null, which raises a NullPointerException; the
        // switch covers only 1 to 7.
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
                return new com.google.ag.du(PluralStatus.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new PluralStatus();
            }
            case 4: {
                return new PluralStatusBuilder();
            }
            case 5: {
                return PluralStatus.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralStatus> parser;
                // PARSER is volatile, so a thread that sees it non-null also sees a built parser;
                // the check inside the lock avoids building two.
                if ((parser = PluralStatus.PARSER) == null) {
                    synchronized (PluralStatus.class) {
                        if ((parser = PluralStatus.PARSER) == null) {
                            final com.google.ag.dp<PluralStatus> parser2 = new com.google.ag.bm<PluralStatus>(PluralStatus.DEFAULT_INSTANCE);
                            PluralStatus.PARSER = parser2;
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
