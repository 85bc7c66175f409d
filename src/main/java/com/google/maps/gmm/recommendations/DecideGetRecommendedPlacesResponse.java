/*
 * Declares a message with no instance fields. Method a answers runtime requests with a fixed byte,
 * null, a new com.google.ag.du, a fresh instance or builder, DEFAULT_INSTANCE, or PARSER.
 * DEFAULT_INSTANCE is built once when the class initializes, and PARSER is derived from it lazily
 * on first request.
 */
package com.google.maps.gmm.recommendations;

public final class DecideGetRecommendedPlacesResponse extends com.google.ag.bk<DecideGetRecommendedPlacesResponse, DecideGetRecommendedPlacesResponseBuilder> implements com.google.ag.dh {
    public static final DecideGetRecommendedPlacesResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DecideGetRecommendedPlacesResponse> PARSER;

    private DecideGetRecommendedPlacesResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // No case reads arg. For example, methodToInvoke 6 maps to case 5 and returns
        // DEFAULT_INSTANCE, and values past 7 fall to default.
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
                result = new DecideGetRecommendedPlacesResponse();
                break;
            case 4:
                result = new DecideGetRecommendedPlacesResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A null PARSER means no parser has been made yet. The locked block below creates
                // it once and stores it for every later call.
                result = PARSER;
                if (result == null) {
                    synchronized (DecideGetRecommendedPlacesResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DecideGetRecommendedPlacesResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Static initialization builds DEFAULT_INSTANCE before any builder or PARSER that needs it
        // can be created, then stores it in com.google.ag.bk.ag_2 under this class.
        DecideGetRecommendedPlacesResponse instance = new DecideGetRecommendedPlacesResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DecideGetRecommendedPlacesResponse.class, instance);
    }
}
