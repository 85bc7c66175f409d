/*
 * Holds one default HotelSearchRpcRequest under two field names, plus a searchRequest reference
 * and an int bitField0_. The switch in a returns new instances, a builder, the default, or a
 * PARSER object that is created once and then reused.
 */
package com.google.serverapi.proto;

public final class HotelSearchRpcRequest extends com.google.ag.bk<HotelSearchRpcRequest, HotelSearchRpcRequestBuilder> implements com.google.ag.dh {
    public static final HotelSearchRpcRequest DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE: the static block assigns both from one local, so identity
     * checks against either field agree.
     */
    public static final HotelSearchRpcRequest defaultInstance;
    private static volatile com.google.ag.dp<HotelSearchRpcRequest> PARSER;
    public int bitField0_;
    public com.google.maps.proto.SearchRequest searchRequest;

    private HotelSearchRpcRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null on request 0 raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each case is the request number minus one; for example, request 3 becomes case 2, which
        // wraps DEFAULT_INSTANCE in a new com.google.ag.du.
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
                result = new HotelSearchRpcRequest();
                break;
            case 4:
                result = new HotelSearchRpcRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (HotelSearchRpcRequest.class) {
                        result = PARSER;
                        // Second null check under the class lock: if another thread won the race,
                        // its object is returned instead of another one being built.
                        if (result == null) {
                            com.google.ag.bm<HotelSearchRpcRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HotelSearchRpcRequest instance = new HotelSearchRpcRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(HotelSearchRpcRequest.class, instance);
    }
}
