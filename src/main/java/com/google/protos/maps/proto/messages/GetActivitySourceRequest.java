/*
 * Declares a message type that has no instance fields, built around a default instance created
 * once in the static initializer and passed to bk.ag_2 together with its class. The method a
 * returns one object per request number, creating a new du, message or builder for requests 3 to
 * 5, and keeping only PARSER for reuse across calls and threads.
 */
package com.google.protos.maps.proto.messages;

public final class GetActivitySourceRequest extends com.google.ag.bk<GetActivitySourceRequest, GetActivitySourceRequestBuilder> implements com.google.ag.dh {
    public static final GetActivitySourceRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GetActivitySourceRequest> PARSER;

    private GetActivitySourceRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // methodToInvoke 0 fails at once: throw null raises a NullPointerException instead of
        // reaching the switch.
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
                result = new GetActivitySourceRequest();
                break;
            case 4:
                result = new GetActivitySourceRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Two threads arriving together may both see null, but the lock lets only one
                    // build the object; the second finds it on the recheck.
                    synchronized (GetActivitySourceRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GetActivitySourceRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GetActivitySourceRequest instance = new GetActivitySourceRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GetActivitySourceRequest.class, instance);
    }
}
