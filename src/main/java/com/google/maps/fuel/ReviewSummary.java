/*
 * Defines a message type with int bounds maxValue and minValue and a generic items collection of
 * TextValue. The default instance is registered when the class loads. The method a answers
 * numbered requests with the descriptor, new objects, a builder, the default, or PARSER.
 * PlaceDetails names ReviewSummary as the element type of its ratings field.
 */
package com.google.maps.fuel;

public final class ReviewSummary extends com.google.ag.bk<ReviewSummary, ReviewSummaryBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ReviewSummary> PARSER;
    public static final ReviewSummary DEFAULT_INSTANCE = new ReviewSummary();
    /**
     * Both bounds default to 0; nothing here checks that minValue stays at or below maxValue.
     */
    public int maxValue;
    public int minValue;
    /**
     * Starts as the shared dt.b value, cast through the raw ce type to the TextValue element type.
     */
    public com.google.ag.ce<TextValue> items = (com.google.ag.ce<TextValue>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(ReviewSummary.class, DEFAULT_INSTANCE);
    }

    private ReviewSummary() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // A request of 0 fails with a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Example: a(3, x) takes case 2 and returns a du describing DEFAULT_INSTANCE; a(1, x)
        // returns the byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // TextValue.class comes last, matching items, the only field with a message
                // element type.
                Object[] objects = {"", "", "", TextValue.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ReviewSummary();
            case 4:
                return new ReviewSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The object is built on first request, with a recheck under the class lock so
                // racing threads share one bm.
                com.google.ag.dp<ReviewSummary> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (ReviewSummary.class) {
                        com.google.ag.dp<ReviewSummary> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
