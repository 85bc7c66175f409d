/*
 * Defines RouteSearchRequest with five int fields, among them presenceBits and voiceInitiated.
 * Method a answers numbered requests with new instances, new RouteSearchRequestBuilder objects,
 * the default or a parser built once; the static block makes one default, stores it in both
 * DEFAULT_INSTANCE and defaultInstance, and puts it into ag_2 keyed by RouteSearchRequest.class.
 */
package com.google.maps.proto;

public final class RouteSearchRequest extends com.google.ag.bk<RouteSearchRequest, RouteSearchRequestBuilder> implements com.google.ag.dh {
    public static final RouteSearchRequest DEFAULT_INSTANCE;
    public static final RouteSearchRequest defaultInstance;
    private static volatile com.google.ag.dp<RouteSearchRequest> PARSER;
    /**
     * All five int fields start at 0 on every new instance.
     */
    public int kind;
    public int presenceBits;
    public int searchKind;
    public int target;
    public int voiceInitiated;

    private RouteSearchRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException; 8 and above, or below 0, throw
        // UnsupportedOperationException.
        if (methodToInvoke == 0) {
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
                result = new RouteSearchRequest();
                break;
            case 4:
                result = new RouteSearchRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast unlocked read; inside the lock PARSER is read again so only one parser is
                // ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSearchRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteSearchRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteSearchRequest instance = new RouteSearchRequest();
        DEFAULT_INSTANCE = instance;
        // An alias: both constants refer to the same object.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteSearchRequest.class, instance);
    }
}
