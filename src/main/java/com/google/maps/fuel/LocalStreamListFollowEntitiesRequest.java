/*
 * Declares no instance fields and answers numbered requests through a. The static initializer
 * makes the one DEFAULT_INSTANCE and passes it to bk.ag_2.put, and request 7 lazily makes the one
 * parser; both are shared by all callers. LocalStreamListFollowEntitiesRequestBuilder starts from
 * that same default.
 */
package com.google.maps.fuel;

public final class LocalStreamListFollowEntitiesRequest extends com.google.ag.bk<LocalStreamListFollowEntitiesRequest, LocalStreamListFollowEntitiesRequestBuilder> implements com.google.ag.dh {
    public static final LocalStreamListFollowEntitiesRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalStreamListFollowEntitiesRequest> PARSER;

    private LocalStreamListFollowEntitiesRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails at once with the NullPointerException thrown by throw null, and no path
        // reads arg.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one, request 4 becomes case 3 and returns a new instance, while request 6
        // becomes case 5 and returns the shared one.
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
                result = new LocalStreamListFollowEntitiesRequest();
                break;
            case 4:
                result = new LocalStreamListFollowEntitiesRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile PARSER first avoids the lock after creation, and the
                // re-read under the lock keeps creation to a single bm.
                result = PARSER;
                if (result == null) {
                    synchronized (LocalStreamListFollowEntitiesRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalStreamListFollowEntitiesRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalStreamListFollowEntitiesRequest instance = new LocalStreamListFollowEntitiesRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalStreamListFollowEntitiesRequest.class, instance);
    }
}
