/*
 * Message type with a string attribute, a LatLngPoint2 sources and a values field. Its a(int,
 * Object) hook answers runtime requests 1 to 7 and ignores arg, returning a new QuickFact or
 * QuickFactBuilder, the shared DEFAULT_INSTANCE, or the bm cached in PARSER.
 */
package com.google.maps.proto;

public final class QuickFact extends com.google.ag.bk<QuickFact, QuickFactBuilder> implements com.google.ag.dh {
    public static final QuickFact DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<QuickFact> PARSER;
    public String attribute = "";
    /**
     * Null until assigned, while attribute starts as an empty string.
     */
    public com.google.maps.proto.LatLngPoint2 sources;
    /**
     * Every new QuickFact starts with the object in dt.b, so all instances share that reference
     * until values is reassigned.
     */
    public com.google.ag.ce<Object> values = (com.google.ag.ce) com.google.ag.dt.b;

    private QuickFact() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new QuickFact();
                break;
            case 4:
                result = new QuickFactBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: after the first store, the volatile read returns PARSER without
                // taking the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (QuickFact.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<QuickFact> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default instance is built here once, before any request can return it.
        QuickFact instance = new QuickFact();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(QuickFact.class, instance);
    }
}
