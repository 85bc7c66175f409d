/*
 * Message type UpdateSharesResponse with one list field and a single default instance that is
 * built and registered when the class loads. Method a serves the runtime's numbered requests.
 * Depending on the number, it returns a marker value, a new message or builder, the default
 * instance, or a parser that is made once and then reused.
 */
package com.google.maps.fuel;

public final class UpdateSharesResponse extends com.google.ag.bk<UpdateSharesResponse, UpdateSharesResponseBuilder> implements com.google.ag.dh {
    public static final UpdateSharesResponse DEFAULT_INSTANCE;
    /**
     * Stays null until request 7 first arrives. It is volatile so that the double-checked read in
     * a sees a fully built parser.
     */
    private static volatile com.google.ag.dp<UpdateSharesResponse> PARSER;
    /**
     * Each new message starts with the value read from dt.b, cast to the ce list type over
     * ShareStatus.
     */
    public com.google.ag.ce<com.google.maps.fuel.ShareStatus> shareStatuses = (com.google.ag.ce) com.google.ag.dt.b;

    private UpdateSharesResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused with a NullPointerException, because throw null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are one-based, so subtracting 1 sends request 1 to case 0 and request 7 to case
        // 6. Request 8 or higher reaches the default and throws.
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
                result = new UpdateSharesResponse();
                break;
            case 4:
                result = new UpdateSharesResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UpdateSharesResponse.class) {
                        result = PARSER;
                        // This second read happens under the class lock. If another thread built
                        // the parser while this one waited, that parser is returned and no second
                        // one is made.
                        if (result == null) {
                            com.google.ag.bm<UpdateSharesResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load. DEFAULT_INSTANCE is set before the map entry keyed by this
        // class is added, so both refer to the same object.
        UpdateSharesResponse instance = new UpdateSharesResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UpdateSharesResponse.class, instance);
    }
}
