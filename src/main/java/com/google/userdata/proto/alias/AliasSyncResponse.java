/*
 * Defines a message with two public ints, result and status, both starting at 0. It also holds one
 * default instance, a lazily built parser and a handler for numbered requests. The static block
 * sets DEFAULT_INSTANCE first, because the handler, the parser and the builder constructor all
 * start from it.
 */
package com.google.userdata.proto.alias;

public final class AliasSyncResponse extends com.google.ag.bk<AliasSyncResponse, AliasSyncResponseBuilder> implements com.google.ag.dh {
    public static final AliasSyncResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasSyncResponse> PARSER;
    public int result;
    public int status;

    private AliasSyncResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // This local hides the int field named result for the rest of the method, so the field can
        // only be reached as this.result here.
        Object result;
        // For example, request 6 reaches case 5 and returns DEFAULT_INSTANCE.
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
                result = new AliasSyncResponse();
                break;
            case 4:
                result = new AliasSyncResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER keeps creation to one parser
                // across threads.
                result = PARSER;
                if (result == null) {
                    synchronized (AliasSyncResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AliasSyncResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, and negative ones, fail here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        AliasSyncResponse instance = new AliasSyncResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AliasSyncResponse.class, instance);
    }
}
