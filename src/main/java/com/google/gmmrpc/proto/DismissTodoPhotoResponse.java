/*
 * Field-free message type whose only behaviour is the dispatch method a, turning a request number
 * into an object: a fresh instance, a DismissTodoPhotoResponseBuilder, the shared DEFAULT_INSTANCE
 * or the lazily made PARSER. The static block must run before any of these, since each case that
 * needs the default reads DEFAULT_INSTANCE.
 */
package com.google.gmmrpc.proto;

public final class DismissTodoPhotoResponse extends com.google.ag.bk<DismissTodoPhotoResponse, DismissTodoPhotoResponseBuilder> implements com.google.ag.dh {
    public static final DismissTodoPhotoResponse DEFAULT_INSTANCE;
    /**
     * Null until request 7 first arrives; volatile so a thread skipping the lock still sees a
     * fully built object.
     */
    private static volatile com.google.ag.dp<DismissTodoPhotoResponse> PARSER;

    /**
     * Private, so only case 3 and the static block create instances.
     */
    private DismissTodoPhotoResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new DismissTodoPhotoResponse();
                break;
            case 4:
                result = new DismissTodoPhotoResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The inner re-read matters: two threads can both see null outside the lock,
                    // and only the first to enter should build.
                    synchronized (DismissTodoPhotoResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DismissTodoPhotoResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DismissTodoPhotoResponse instance = new DismissTodoPhotoResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DismissTodoPhotoResponse.class, instance);
    }
}
