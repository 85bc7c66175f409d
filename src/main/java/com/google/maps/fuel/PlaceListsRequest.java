/*
 * Keeps one default PlaceListsRequest, built in the static block and filed by class in
 * com.google.ag.bk.ag_2, and answers numbered requests in a. Requests 4 to 7 return a new
 * PlaceListsRequest, a new PlaceListsRequestBuilder, the default, and a parser made from the
 * default on first demand and kept in PARSER for reuse.
 */
package com.google.maps.fuel;

public final class PlaceListsRequest extends com.google.ag.bk<PlaceListsRequest, PlaceListsRequestBuilder> implements com.google.ag.dh {
    public static final PlaceListsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceListsRequest> PARSER;
    public int bitField0;
    public int collaboratorType;
    public int count;
    /**
     * Begins as the static com.google.ag.dt.b, cast without a type argument, so each new instance
     * shares that starting object until dimensions is reassigned.
     */
    public com.google.ag.ce<Object> dimensions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Stays null until assigned, unlike the int fields, which start at 0.
     */
    public com.google.maps.proto.ProposalOption option;
    public int userActionEvent;

    private PlaceListsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n goes to case n - 1, so 7 reaches case 6; 8 or a negative value throws
        // UnsupportedOperationException from default.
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
                result = new PlaceListsRequest();
                break;
            case 4:
                result = new PlaceListsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceListsRequest.class) {
                        // Checked again inside the lock, so a thread that waited here returns the
                        // parser already stored rather than creating a second one.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceListsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceListsRequest instance = new PlaceListsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceListsRequest.class, instance);
    }
}
