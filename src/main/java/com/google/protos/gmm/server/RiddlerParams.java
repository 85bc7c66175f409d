/*
 * Message type with four primitive fields, allowCache, enabled, version and bitField0, which begin
 * at false, false, 0 and 0. The static initializer makes DEFAULT_INSTANCE once and registers it
 * through com.google.ag.bk.ag_2, and the overridden a method answers request numbers with fixed
 * values, fresh objects, the default instance or a PARSER built on first need; arg is ignored.
 */
package com.google.protos.gmm.server;

public final class RiddlerParams extends com.google.ag.bk<RiddlerParams, RiddlerParamsBuilder> implements com.google.ag.dh {
    public static final RiddlerParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RiddlerParams> PARSER;
    /**
     * Booleans here start false and ints start 0, Java's defaults, since nothing in the class
     * assigns them.
     */
    public boolean allowCache;
    public int bitField0;
    public boolean enabled;
    public int version;

    private RiddlerParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException, since a null throw operand does so in Java.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The shift maps requests 1 to 7 to cases 0 to 6; request 6 becomes case 5 and returns
        // DEFAULT_INSTANCE itself, while 0 is caught above and 8 or more goes to default.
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
                result = new RiddlerParams();
                break;
            case 4:
                result = new RiddlerParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER under the class lock means threads that raced past the
                    // first check still share a single com.google.ag.bm.
                    synchronized (RiddlerParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RiddlerParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, setting DEFAULT_INSTANCE before it is stored in ag_2
        // under RiddlerParams.class and before RiddlerParamsBuilder can read it.
        RiddlerParams instance = new RiddlerParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RiddlerParams.class, instance);
    }
}
