/*
 * Message type with an int bitField0 starting at 0, a config reference to RiddlerConfig that is
 * null until set, and a featureId string. The static initializer creates DEFAULT_INSTANCE once and
 * registers it through com.google.ag.bk.ag_2. Requests reach the overridden a method, which
 * returns fixed values, new RiddlerRequest or RiddlerRequestBuilder objects, the default instance,
 * or a PARSER made once; arg is unused.
 */
package com.google.protos.gmm.server;

public final class RiddlerRequest extends com.google.ag.bk<RiddlerRequest, RiddlerRequestBuilder> implements com.google.ag.dh {
    public static final RiddlerRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RiddlerRequest> PARSER;
    public int bitField0;
    public com.google.protos.gmm.server.RiddlerConfig config;
    /**
     * Starts as an empty string rather than null, so reading it on a new instance or on
     * DEFAULT_INSTANCE never gives null.
     */
    public String featureId = "";

    private RiddlerRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException, as Java does when the thrown reference is null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 fall on cases 0 to 6; request 3 becomes case 2 and builds a new
        // com.google.ag.du on every call, while values outside 1 to 7 reach default.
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
                result = new RiddlerRequest();
                break;
            case 4:
                result = new RiddlerRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Under the lock PARSER is checked again, so threads that both saw null create
                    // only one com.google.ag.bm, and the volatile write makes it visible to all.
                    synchronized (RiddlerRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RiddlerRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executes once at class initialization; DEFAULT_INSTANCE is assigned first, then
        // registered in ag_2 under RiddlerRequest.class.
        RiddlerRequest instance = new RiddlerRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RiddlerRequest.class, instance);
    }
}
