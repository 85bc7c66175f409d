/*
 * Defines the FeatureExtension message, with a long id and int fields such as featureId, styleId,
 * pickId, zoomGrade and several bit words, all 0 at first. a(int, Object) supplies blank
 * instances, builders, the shared default or one lazily built parser, chosen by request number.
 */
package com.google.maps.rendering;

public final class FeatureExtension extends com.google.ag.bk<FeatureExtension, com.google.maps.model.feature.FeatureExtensionBuilder> implements com.google.ag.dh {
    public static final FeatureExtension DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureExtension> PARSER;
    public int bitField0;
    public int featureId;
    public int flags;
    public long id;
    public int pickId;
    public int presenceBits;
    public int styleId;
    public int value;
    public int zoomGrade;

    private FeatureExtension() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null; all other requests have one
        // subtracted before the switch.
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
                result = new FeatureExtension();
                break;
            case 4:
                // The builder comes from com.google.maps.model.feature rather than this package,
                // matching the second type argument given to bk.
                result = new com.google.maps.model.feature.FeatureExtensionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads without the lock first. Only a null result leads to the locked second
                // read, so PARSER is assigned at most once.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureExtension.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureExtension> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Negative requests and any request above 7 throw here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FeatureExtension instance = new FeatureExtension();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureExtension.class, instance);
    }
}
