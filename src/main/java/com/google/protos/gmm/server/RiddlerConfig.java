/*
 * Message type holding an int bitField0, starting at 0, and a params reference to RiddlerParams,
 * null until set. The static initializer creates DEFAULT_INSTANCE once and registers it through
 * com.google.ag.bk.ag_2. The overridden a method turns request numbers into fixed values, new
 * RiddlerConfig or RiddlerConfigBuilder objects, the default instance, or a lazily made PARSER;
 * arg is unused.
 */
package com.google.protos.gmm.server;

public final class RiddlerConfig extends com.google.ag.bk<RiddlerConfig, RiddlerConfigBuilder> implements com.google.ag.dh {
    public static final RiddlerConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RiddlerConfig> PARSER;
    public int bitField0;
    /**
     * Stays null in new instances and in DEFAULT_INSTANCE, since no constructor or initializer
     * assigns it.
     */
    public com.google.protos.gmm.server.RiddlerParams params;

    private RiddlerConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 triggers NullPointerException, because Java throws that for a null throw
        // operand.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6; request 4 becomes case 3 and returns a new, empty
        // RiddlerConfig, and numbers outside 1 to 7 hit default.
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
                result = new RiddlerConfig();
                break;
            case 4:
                result = new RiddlerConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked locking: the read under the lock guarantees one
                    // com.google.ag.bm even if several threads find PARSER null at once.
                    synchronized (RiddlerConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RiddlerConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executes once when the class initializes; DEFAULT_INSTANCE is assigned before the put
        // into ag_2 keyed by RiddlerConfig.class, so RiddlerConfigBuilder can rely on it.
        RiddlerConfig instance = new RiddlerConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RiddlerConfig.class, instance);
    }
}
