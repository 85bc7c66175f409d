/*
 * Holds bitField0, a threshold int, an eventNoise double and a nested RecencySignal in recency,
 * which is null until set. a() maps the runtime's request numbers 1 to 7 onto the byte 1, null, a
 * new du object, a blank instance, a builder, the default and the parser. The static block creates
 * the default once and registers it under SignalConfig.class in bk.ag_2.
 */
package com.google.people.sync.api.scoring.proto;

public final class SignalConfig extends com.google.ag.bk<SignalConfig, SignalConfigBuilder> implements com.google.ag.dh {
    public static final SignalConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SignalConfig> PARSER;
    public int bitField0;
    public double eventNoise;
    public com.google.people.sync.api.scoring.proto.RecencySignal recency;
    public int threshold;

    private SignalConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null turns request 0 into a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 becomes case 6 and returns the parser, creating it on first use.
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
                result = new SignalConfig();
                break;
            case 4:
                result = new SignalConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking PARSER inside the class lock stops two first callers from storing
                    // separate parsers.
                    synchronized (SignalConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SignalConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SignalConfig instance = new SignalConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SignalConfig.class, instance);
    }
}
