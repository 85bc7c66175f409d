/*
 * Holds the public fields bitField0, featureId and groupNames, and answers numbered requests
 * through a. The static block builds one instance, stores it in DEFAULT_INSTANCE and hands it with
 * the class to bk.ag_2.put. FeatureContextBuilder and the parser made by a both start from that
 * instance. Requests 1 to 7 give, in order: the boxed byte 1, null, a new du, a fresh instance, a
 * fresh builder, the shared instance, and the cached parser.
 */
package com.google.interaction.logging.proto;

public final class FeatureContext extends com.google.ag.bk<FeatureContext, FeatureContextBuilder> implements com.google.ag.dh {
    public static final FeatureContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureContext> PARSER;
    public int bitField0;
    public com.google.geo.feature.api.proto.FeatureIdProto featureId;
    /**
     * Each new instance takes whatever dt.b holds when the constructor runs.
     */
    public com.google.ag.ce<Object> groupNames = (com.google.ag.ce) com.google.ag.dt.b;

    private FeatureContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps request 7 to case 6; a negative request or one above 7 lands in
        // default and throws.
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
                result = new FeatureContext();
                break;
            case 4:
                result = new FeatureContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureContext instance = new FeatureContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureContext.class, instance);
    }
}
