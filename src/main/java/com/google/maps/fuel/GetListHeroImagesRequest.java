/*
 * Defines a message type with no instance fields that serves numbered requests through a. Its
 * static initializer runs before anything else and builds the one default instance, from which the
 * builder, the parser and request 6 all start.
 */
package com.google.maps.fuel;

public final class GetListHeroImagesRequest extends com.google.ag.bk<GetListHeroImagesRequest, GetListHeroImagesRequestBuilder> implements com.google.ag.dh {
    /**
     * Set once, by the static initializer, which also stores it in ag_2 keyed by this class.
     */
    public static final GetListHeroImagesRequest DEFAULT_INSTANCE;
    /**
     * Null until request 7 is first made; it is volatile so that a parser stored by one thread is
     * seen fully built by others.
     */
    private static volatile com.google.ag.dp<GetListHeroImagesRequest> PARSER;

    private GetListHeroImagesRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one aligns requests with cases: 1 gives case 0 and 7 gives case 6; above 7
        // or below 0 hits default.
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
                result = new GetListHeroImagesRequest();
                break;
            case 4:
                result = new GetListHeroImagesRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (GetListHeroImagesRequest.class) {
                        result = PARSER;
                        // The second read under the lock keeps racing threads from creating two
                        // parsers.
                        if (result == null) {
                            com.google.ag.bm<GetListHeroImagesRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GetListHeroImagesRequest instance = new GetListHeroImagesRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GetListHeroImagesRequest.class, instance);
    }
}
