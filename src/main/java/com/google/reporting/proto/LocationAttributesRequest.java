/*
 * Defines a message type with four int fields, attributeType, bitField0, location and viewport;
 * the static block files one shared LocationAttributesRequest in bk.ag_2, and method a hands out
 * new instances, new LocationAttributesRequestBuilder objects, that shared instance, or a parser
 * created once.
 */
package com.google.reporting.proto;

public final class LocationAttributesRequest extends com.google.ag.bk<LocationAttributesRequest, LocationAttributesRequestBuilder> implements com.google.ag.dh {
    public static final LocationAttributesRequest DEFAULT_INSTANCE;
    /**
     * Null until request 7 first runs; volatile, so a non-null read also sees the parser's
     * construction.
     */
    private static volatile com.google.ag.dp<LocationAttributesRequest> PARSER;
    public int attributeType;
    public int bitField0;
    public int location;
    public int viewport;

    /**
     * Private: the static block and request 4 are where instances are made.
     */
    private LocationAttributesRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 7 becomes case 6; requests below 1 other than 0, or above 7, reach
        // default and throw UnsupportedOperationException.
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
                result = new LocationAttributesRequest();
                break;
            case 4:
                result = new LocationAttributesRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LocationAttributesRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationAttributesRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocationAttributesRequest instance = new LocationAttributesRequest();
        // Assigned before the put, so bk.ag_2 maps the class to the same object that request 6
        // returns.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationAttributesRequest.class, instance);
    }
}
