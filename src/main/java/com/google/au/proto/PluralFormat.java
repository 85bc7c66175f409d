/*
 * Holds a precision that starts at 5 and an int flags, beside one registered default instance;
 * a(method, arg) dispatches by method value 1 to 7, and its descriptor array has two entries.
 */
package com.google.au.proto;

public final class PluralFormat extends com.google.ag.bk<PluralFormat, PluralFormatBuilder>
        implements com.google.ag.dh {
    /**
     * Set for each instance, so DEFAULT_INSTANCE and every fresh PluralFormat from a(4) report 5,
     * while flags starts at 0.
     */
    public int precision = 5;
    public int flags;
    private static volatile com.google.ag.dp<PluralFormat> PARSER;
    public static final PluralFormat DEFAULT_INSTANCE;
    
    static {
        com.google.ag.bk.ag_2.put(PluralFormat.class, DEFAULT_INSTANCE = new PluralFormat());
    }
    
    private PluralFormat() {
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
                return new com.google.ag.du(PluralFormat.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new PluralFormat();
            }
            case 4: {
                return new PluralFormatBuilder();
            }
            case 5: {
                return PluralFormat.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralFormat> parser;
                // The volatile read skips locking after the first build; only a thread that still
                // sees null locks the class and checks again before building.
                if ((parser = PluralFormat.PARSER) == null) {
                    synchronized (PluralFormat.class) {
                        if ((parser = PluralFormat.PARSER) == null) {
                            final com.google.ag.dp<PluralFormat> parser2 = new com.google.ag.bm<PluralFormat>(PluralFormat.DEFAULT_INSTANCE);
                            PluralFormat.PARSER = parser2;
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
