/*
 * Holds a HistoryScope in body with an int bodyCase, which are null and 0 in new instances and in
 * the default built at class initialization. Numbered requests to a return that default, fresh
 * instances, HistoryRequestBuilder objects or a bm made once; HistoryRequestBuilder starts from
 * DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.history;

public final class HistoryRequest extends com.google.ag.bk<HistoryRequest, HistoryRequestBuilder> implements com.google.ag.dh {
    public static final HistoryRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HistoryRequest> PARSER;
    public com.google.maps.gmm.history.HistoryScope body;
    public int bodyCase;

    private HistoryRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected by throwing null, which raises NullPointerException.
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
                // Request 3 wraps DEFAULT_INSTANCE with the given string and array in a new du on
                // each call.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new HistoryRequest();
                break;
            case 4:
                result = new HistoryRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so this unlocked read sees either null or a bm stored under
                // the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (HistoryRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HistoryRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HistoryRequest instance = new HistoryRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HistoryRequest.class, instance);
    }
}
