/*
 * Defines a message type with two public fields, bitField0_ and placeInfo, and a method a that
 * serves numbered runtime requests. It returns a byte, null, a new du, new message or builder
 * objects, the default instance, or a parser built once under a class lock. Class initialization
 * creates DEFAULT_INSTANCE and registers it in ag_2. Neither field is written anywhere in this
 * class.
 */
package com.google.assistive.server.proto;

public final class GmmPassiveAssistResponse extends com.google.ag.bk<GmmPassiveAssistResponse, GmmPassiveAssistResponseBuilder> implements com.google.ag.dh {
    public static final GmmPassiveAssistResponse DEFAULT_INSTANCE;
    /**
     * Stays null until the first request of 7, then caches one bm for every caller.
     */
    private static volatile com.google.ag.dp<GmmPassiveAssistResponse> PARSER;
    /**
     * Starts at 0 in every instance made by a, because the constructor sets nothing.
     */
    public int bitField0_;
    /**
     * Reference field that is null in DEFAULT_INSTANCE and in each new instance from case 3, so
     * callers reading it must handle null.
     */
    public com.google.au.proto.PlaceInfo placeInfo;

    private GmmPassiveAssistResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 raises NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases follow request minus one. For example, a(6, x) returns DEFAULT_INSTANCE, whose
        // placeInfo is null.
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
                result = new GmmPassiveAssistResponse();
                break;
            case 4:
                result = new GmmPassiveAssistResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The inner recheck ensures PARSER is assigned by only one thread.
                    synchronized (GmmPassiveAssistResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GmmPassiveAssistResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GmmPassiveAssistResponse instance = new GmmPassiveAssistResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GmmPassiveAssistResponse.class, instance);
    }
}
