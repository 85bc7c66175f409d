/*
 * Defines a message type holding the list types. A default instance is built and registered when
 * the class loads, and the parser is built once on first demand. The numbered dispatch method
 * returns these, a fresh instance, a builder, or the byte 1.
 */
package com.google.maps.shared;

public final class ResultTypeList extends com.google.ag.bk<ResultTypeList, ResultTypeListBuilder> implements com.google.ag.dh {
    public static final ResultTypeList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ResultTypeList> PARSER;
    /**
     * Each new instance starts with the list read from the static dt.b, so all instances share
     * that starting object until one assigns its own.
     */
    public com.google.ag.ce<com.google.clientparams.server.proto.LoggedNotificationType> types = (com.google.ag.ce) com.google.ag.dt.b;

    private ResultTypeList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null; request 8, or -5, lands in the
        // default branch and throws UnsupportedOperationException.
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
                result = new ResultTypeList();
                break;
            case 4:
                result = new ResultTypeListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ResultTypeList.class) {
                        result = PARSER;
                        // Rechecked under the lock so that racing threads store a single parser.
                        if (result == null) {
                            com.google.ag.bm<ResultTypeList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ResultTypeList instance = new ResultTypeList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ResultTypeList.class, instance);
    }
}
