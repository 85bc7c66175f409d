/*
 * Defines a message with an EventGroup, a StopDetails and an int source, all of which the runtime
 * reaches through a(int, Object). A default instance built in the static block is registered by
 * class and serves as the base for EditsResponseBuilder and for the lazily made parser.
 */
package com.google.maps.fuel;

public final class EditsResponse extends com.google.ag.bk<EditsResponse, EditsResponseBuilder> implements com.google.ag.dh {
    public static final EditsResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EditsResponse> PARSER;
    /**
     * The object fields events and stopDetails start null, and source starts at 0.
     */
    public com.google.au.proto.EventGroup events;
    public int source;
    public com.google.au.proto.StopDetails stopDetails;

    private EditsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n-1, so request 6 returns DEFAULT_INSTANCE and request 7 returns the
        // parser.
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
                result = new EditsResponse();
                break;
            case 4:
                result = new EditsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EditsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EditsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative requests and those above 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        EditsResponse instance = new EditsResponse();
        DEFAULT_INSTANCE = instance;
        // Runs once, when the class is first initialized.
        com.google.ag.bk.ag_2.put(EditsResponse.class, instance);
    }
}
