/*
 * Keeps one shared PromoConfig made at class load and answers numbered requests in a with new
 * instances, new PromoConfigBuilder objects, that default or a parser built once. It carries two
 * public fields that the code here only initializes.
 */
package com.google.au.proto.client;

public final class PromoConfig extends com.google.ag.bk<PromoConfig, PromoConfigBuilder> implements com.google.ag.dh {
    public static final PromoConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PromoConfig> PARSER;
    /**
     * Each new PromoConfig, DEFAULT_INSTANCE included, starts with whatever com.google.ag.dt.b
     * holds at construction, cast to the raw ce type.
     */
    public com.google.ag.ce<Object> maxFooterImpressions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts at 0 on every instance until code elsewhere assigns it.
     */
    public int maxHeaderImpressions;

    private PromoConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException by throwing null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 is case 4 and returns a new PromoConfigBuilder, while request 8 throws
        // UnsupportedOperationException.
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
                result = new PromoConfig();
                break;
            case 4:
                result = new PromoConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecked under the class lock so that concurrent first calls create just
                    // one parser.
                    synchronized (PromoConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PromoConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PromoConfig instance = new PromoConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PromoConfig.class, instance);
    }
}
