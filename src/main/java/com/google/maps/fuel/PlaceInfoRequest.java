/*
 * Keeps one default PlaceInfoRequest, created in the static block and registered by class in
 * com.google.ag.bk.ag_2, and serves numbered requests in a. Requests 4 to 7 yield a fresh
 * PlaceInfoRequest, a fresh PlaceInfoRequestBuilder, the default, and a parser that is made from
 * the default the first time it is asked for and then reused.
 */
package com.google.maps.fuel;

public final class PlaceInfoRequest extends com.google.ag.bk<PlaceInfoRequest, PlaceInfoRequestBuilder> implements com.google.ag.dh {
    public static final PlaceInfoRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceInfoRequest> PARSER;
    /**
     * Starts out referring to the static com.google.ag.dt.b, cast without a type argument, so
     * every new instance begins with that one shared object until the field is reassigned.
     */
    public com.google.ag.ce<Object> accessInfos = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0_;
    public int origin;

    private PlaceInfoRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 maps to case 0 after the subtraction, so request 7 reaches case 6; a value of
        // 8 or below 0 falls to default and throws UnsupportedOperationException.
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
                result = new PlaceInfoRequest();
                break;
            case 4:
                result = new PlaceInfoRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceInfoRequest.class) {
                        // The second check inside the lock means only the first thread to get here
                        // stores a parser; any thread that waited on the lock returns that same
                        // one.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceInfoRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceInfoRequest instance = new PlaceInfoRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceInfoRequest.class, instance);
    }
}
