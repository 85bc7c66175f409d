/*
 * Message with no fields that still keeps an initialization flag; a stores and returns that flag
 * on request, and creates its parser once under a class lock.
 */
package com.google.maps.proto;

public final class TripRequest extends com.google.ag.bk<TripRequest, TripRequestBuilder> implements com.google.ag.dh {
    public static final TripRequest DEFAULT_INSTANCE = new TripRequest();
    private static volatile com.google.ag.dp<TripRequest> parser;
    /**
     * 2 is a value request 2 never stores, so it marks the flag as not yet set until request 2
     * writes 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    static {
        com.google.ag.bk.ag_2.put(TripRequest.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Example: a(2, someObject) stores 1 and a later a(1, null) returns 1; a(2, null)
                // would store 0.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : 0;
                return null;
            case 2:
                // An empty entry array goes with DEFAULT_INSTANCE and an empty string, as this
                // class declares no fields.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TripRequest();
            case 4:
                return new TripRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        com.google.ag.dp<TripRequest> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (TripRequest.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(TripRequest.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    private TripRequest() {
    }

}
