/*
 * Holds one default PlaceListFollowRequest, built in the static block and filed under its class in
 * com.google.ag.bk.ag_2, and answers the numbered requests of a. Requests 4 to 7 produce a new
 * PlaceListFollowRequest, a new PlaceListFollowRequestBuilder, the default, and a single parser
 * made from the default on first demand and cached in PARSER.
 */
package com.google.maps.fuel;

public final class PlaceListFollowRequest extends com.google.ag.bk<PlaceListFollowRequest, PlaceListFollowRequestBuilder> implements com.google.ag.dh {
    public static final PlaceListFollowRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceListFollowRequest> PARSER;

    private PlaceListFollowRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request is turned away before the switch, as throw null raises a
        // NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n becomes case n - 1, so 1 maps to case 0 and 7 to case 6; 8 or a negative value
        // goes to default and throws UnsupportedOperationException.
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
                result = new PlaceListFollowRequest();
                break;
            case 4:
                result = new PlaceListFollowRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceListFollowRequest.class) {
                        // Reread under the class lock: if two threads both found null above, the
                        // second one finds the first one's parser here and returns it.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceListFollowRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceListFollowRequest instance = new PlaceListFollowRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceListFollowRequest.class, instance);
    }
}
