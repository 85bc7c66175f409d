/*
 * Holds an index, a category number and a pattern string, beside one registered default instance;
 * a(method, arg) dispatches by method value 1 to 7, and the descriptor at value 3 passes
 * PluralCategory's verifier in its object array.
 */
package com.google.au.proto;

public final class PluralEntry extends com.google.ag.bk<PluralEntry, PluralEntryBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PluralEntry> PARSER;
    public static final PluralEntry DEFAULT_INSTANCE;
    public int index;
    /**
     * This is a plain int, not a PluralCategory; forNumber yields null for anything outside 0 to
     * 6, so convert it with a null check.
     */
    public int category;
    /**
     * Starts empty rather than null in each new instance.
     */
    public String pattern = "";
    
    static {
        com.google.ag.bk.ag_2.put(PluralEntry.class, DEFAULT_INSTANCE = new PluralEntry());
    }
    
    private PluralEntry() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Value 0 throws a NullPointerException through throw null; unlisted values throw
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
                return new com.google.ag.du(PluralEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", PluralCategory.getVerifier(), "" });
            }
            case 3: {
                return new PluralEntry();
            }
            case 4: {
                return new PluralEntryBuilder();
            }
            case 5: {
                return PluralEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralEntry> parser;
                // The lock is taken only while PARSER is null; the check inside it prevents a
                // second parser.
                if ((parser = PluralEntry.PARSER) == null) {
                    synchronized (PluralEntry.class) {
                        if ((parser = PluralEntry.PARSER) == null) {
                            final com.google.ag.dp<PluralEntry> parser2 = new com.google.ag.bm<PluralEntry>(PluralEntry.DEFAULT_INSTANCE);
                            PluralEntry.PARSER = parser2;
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
