/*
 * Defines a message type carrying no instance fields, driven by numbered requests to a. Its static
 * initializer must run first, because it builds the default instance that the builder, the parser
 * and request 6 depend on.
 */
package com.google.maps.fuel;

public final class GetListResponse extends com.google.ag.bk<GetListResponse, GetListResponseBuilder> implements com.google.ag.dh {
    /**
     * Assigned once, in the static initializer, and also stored in ag_2 with this class as key.
     */
    public static final GetListResponse DEFAULT_INSTANCE;
    /**
     * Null until request 7 first arrives; it is volatile so the parser built by one thread is
     * visible to the others.
     */
    private static volatile com.google.ag.dp<GetListResponse> PARSER;

    private GetListResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1, so 6 returns DEFAULT_INSTANCE; above 7 or below 0 goes to
        // default.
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
                result = new GetListResponse();
                break;
            case 4:
                result = new GetListResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (GetListResponse.class) {
                        result = PARSER;
                        // Checked again under the class lock so that only one parser is stored.
                        if (result == null) {
                            com.google.ag.bm<GetListResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GetListResponse instance = new GetListResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GetListResponse.class, instance);
    }
}
