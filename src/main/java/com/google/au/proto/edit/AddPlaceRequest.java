/*
 * Message type with entry point details, an int flags field, a location and an edit payload, plus
 * one default instance exposed under two names and registered under the class at class
 * initialization. The a override maps numbered requests to that instance, new messages,
 * AddPlaceRequestBuilder objects, and a parser built once.
 */
package com.google.au.proto.edit;

public final class AddPlaceRequest extends com.google.ag.bk<AddPlaceRequest, AddPlaceRequestBuilder> implements com.google.ag.dh {
    public static final AddPlaceRequest DEFAULT_INSTANCE;
    /**
     * Holds the same object as DEFAULT_INSTANCE, so the two compare equal with ==.
     */
    public static final AddPlaceRequest defaultInstance;
    private static volatile com.google.ag.dp<AddPlaceRequest> PARSER;
    public com.google.maps.proto.EntryPointDetails entryPointDetails;
    /**
     * 0 on a new instance.
     */
    public int flags;
    public com.google.maps.proto.LocationMessage location;
    public com.google.maps.proto.EditPayload payload;

    private AddPlaceRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException.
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
                result = new AddPlaceRequest();
                break;
            case 4:
                result = new AddPlaceRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AddPlaceRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            // Created at most once, under the class lock, then returned to every
                            // later request 7.
                            com.google.ag.bm<AddPlaceRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AddPlaceRequest instance = new AddPlaceRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Both static fields are set before the instance is registered.
        com.google.ag.bk.ag_2.put(AddPlaceRequest.class, instance);
    }
}
