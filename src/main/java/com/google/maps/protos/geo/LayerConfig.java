/*
 * Holds four ints, bitField0_, mapType, pixelRatio and zoom, plus a ScreenPoint viewportSize, as
 * public fields that start at 0 or null. Its other behaviour goes through a(int, Object); the
 * class initializer creates and registers DEFAULT_INSTANCE, and LayerConfigBuilder starts from it.
 */
package com.google.maps.protos.geo;

public final class LayerConfig extends com.google.ag.bk<LayerConfig, LayerConfigBuilder> implements com.google.ag.dh {
    public static final LayerConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LayerConfig> PARSER;
    public int bitField0_;
    public int mapType;
    public int pixelRatio;
    public com.google.maps.geo.ScreenPoint viewportSize;
    public int zoom;

    private LayerConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException from throw null; after the shift, a request
        // of 8 reaches case 7 and so the default branch.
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
                result = new LayerConfig();
                break;
            case 4:
                result = new LayerConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first call builds the parser under the class lock; later calls see the
                // volatile field already set and return it without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (LayerConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LayerConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This registered instance is the same object that request 6 returns, so comparisons
        // against DEFAULT_INSTANCE see one object.
        LayerConfig instance = new LayerConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LayerConfig.class, instance);
    }
}
