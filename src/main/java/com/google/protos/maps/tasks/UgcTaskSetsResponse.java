/*
 * Keeps a shared UgcTaskSetsResponse, DEFAULT_INSTANCE, which the static block creates and puts
 * into bk.ag_2, and a dispatcher a that returns constants, new instances, a new builder, the
 * shared instance or a parser built once. The builder and the parser are both constructed around
 * DEFAULT_INSTANCE, so they depend on class initialization having run first.
 */
package com.google.protos.maps.tasks;

public final class UgcTaskSetsResponse extends com.google.ag.bk<UgcTaskSetsResponse, UgcTaskSetsResponseBuilder> implements com.google.ag.dh {
    public static final UgcTaskSetsResponse DEFAULT_INSTANCE;
    /**
     * Written only inside the synchronized block, and at most once per class load.
     */
    private static volatile com.google.ag.dp<UgcTaskSetsResponse> PARSER;

    private UgcTaskSetsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Negative values are not caught here but reach default after the shift; for example -3
        // becomes case -4.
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
                // Request 3 gets a fresh du on each call, not a cached one.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new UgcTaskSetsResponse();
                break;
            case 4:
                result = new UgcTaskSetsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UgcTaskSetsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UgcTaskSetsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UgcTaskSetsResponse instance = new UgcTaskSetsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UgcTaskSetsResponse.class, instance);
    }
}
