/*
 * Declares a message type with no instance fields and wires it into the com.google.ag runtime.
 * Class loading builds DEFAULT_INSTANCE and puts it into bk.ag_2 keyed by
 * LocalStreamFollowResponse.class. After that, a() serves the runtime's numbered requests,
 * returning that default, new empty instances, new builders, or a parser it creates once and
 * caches in PARSER.
 */
package com.google.maps.gmm.localstream;

public final class LocalStreamFollowResponse extends com.google.ag.bk<LocalStreamFollowResponse, LocalStreamFollowResponseBuilder> implements com.google.ag.dh {
    public static final LocalStreamFollowResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalStreamFollowResponse> PARSER;

    private LocalStreamFollowResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is outside the numbering, and throw null raises a NullPointerException before
        // the switch is reached.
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
                result = new LocalStreamFollowResponse();
                break;
            case 4:
                result = new LocalStreamFollowResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // This second check runs under the class lock: if two threads both saw null
                    // above, only the first builds the parser and the other reuses it, while
                    // volatile makes the stored parser visible to both.
                    synchronized (LocalStreamFollowResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalStreamFollowResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalStreamFollowResponse instance = new LocalStreamFollowResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalStreamFollowResponse.class, instance);
    }
}
