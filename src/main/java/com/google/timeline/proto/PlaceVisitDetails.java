/*
 * Declares a message type with a candidates field and an int labelMode, plus the runtime hook a()
 * and a default instance registered at class load. The runtime asks a() by number for fixed
 * answers, new instances, a PlaceVisitDetailsBuilder, the default instance, or a single lazily
 * created parser.
 */
package com.google.timeline.proto;

public final class PlaceVisitDetails extends com.google.ag.bk<PlaceVisitDetails, PlaceVisitDetailsBuilder> implements com.google.ag.dh {
    public static final PlaceVisitDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceVisitDetails> PARSER;
    /**
     * In every new instance this starts out as the one static value com.google.ag.dt.b, and
     * labelMode starts at 0.
     */
    public com.google.ag.ce<Object> candidates = (com.google.ag.ce) com.google.ag.dt.b;
    public int labelMode;

    private PlaceVisitDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers are one-based while the cases are zero-based; request 6, for example,
        // lands on case 5 and returns DEFAULT_INSTANCE.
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
                result = new PlaceVisitDetails();
                break;
            case 4:
                result = new PlaceVisitDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceVisitDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceVisitDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // The parser is stored in the volatile field only after construction,
                            // so other threads never see a partly built parser.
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
        PlaceVisitDetails instance = new PlaceVisitDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceVisitDetails.class, instance);
    }
}
