/*
 * Message type holding two fields, facts and snippets, that serves runtime requests 1 to 7 through
 * a(int, Object), which ignores arg. Request 4 gives a new QuickFactsSection, 5 a new
 * QuickFactsSectionBuilder, 6 the static DEFAULT_INSTANCE and 7 a bm made once.
 */
package com.google.maps.proto;

public final class QuickFactsSection extends com.google.ag.bk<QuickFactsSection, QuickFactsSectionBuilder> implements com.google.ag.dh {
    public static final QuickFactsSection DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<QuickFactsSection> PARSER;
    /**
     * Both fields start with the same dt.b reference, here and in every other new
     * QuickFactsSection, until one is reassigned.
     */
    public com.google.ag.ce<Object> facts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> snippets = (com.google.ag.ce) com.google.ag.dt.b;

    private QuickFactsSection() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n minus 1; -1 gives -2 and Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE, so both fall to default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new QuickFactsSection();
                break;
            case 4:
                result = new QuickFactsSectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The recheck under the class lock keeps two first callers from each storing their
                // own bm.
                result = PARSER;
                if (result == null) {
                    synchronized (QuickFactsSection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<QuickFactsSection> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        QuickFactsSection instance = new QuickFactsSection();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(QuickFactsSection.class, instance);
    }
}
