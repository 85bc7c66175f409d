/*
 * Carries int bits, boolean enabled and int featureType; the static initializer builds the default
 * instance, publishes it under two names and registers it, and a serves the runtime's numbered
 * requests.
 */
package com.google.maps.model.directions;

public final class FeatureOptions extends com.google.ag.bk<FeatureOptions, FeatureOptionsBuilder> implements com.google.ag.dh {
    public static final FeatureOptions DEFAULT_INSTANCE;
    /**
     * Alias for DEFAULT_INSTANCE; both names refer to the one object made in the static
     * initializer.
     */
    public static final FeatureOptions defaultInstance;
    private static volatile com.google.ag.dp<FeatureOptions> PARSER;
    public int bits;
    public boolean enabled;
    /**
     * All three fields start at 0 or false, the default instance included.
     */
    public int featureType;

    private FeatureOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 3 becomes case 2 and builds a com.google.ag.du from the default
        // instance.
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
                result = new FeatureOptions();
                break;
            case 4:
                result = new FeatureOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The local result avoids a second volatile read on return, and the inner recheck
                // stops two threads from each creating an object.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureOptions instance = new FeatureOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(FeatureOptions.class, instance);
    }
}
