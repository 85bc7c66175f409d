/*
 * TileInfo holds one tileSize field and a nested Builder, and answers the runtime's numbered
 * requests in a(). Those requests return a new TileInfo, a new Builder, the default instance, or a
 * parser created once under a class lock. The static block assigns one instance to both
 * DEFAULT_INSTANCE and defaultInstance and then registers it under TileInfo.class.
 */
package com.google.maps.gmm.photo;

public final class TileInfo extends com.google.ag.bk<TileInfo, TileInfo.Builder> implements com.google.ag.dh {
    public static final TileInfo DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE under a second name.
     */
    public static final TileInfo defaultInstance;
    private static volatile com.google.ag.dp<TileInfo> PARSER;
    /**
     * Null in a freshly constructed TileInfo.
     */
    public com.google.maps.geometry.PixelSize tileSize;

    private TileInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 leads to a NullPointerException.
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
                result = new TileInfo();
                break;
            case 4:
                // Case 4, which is request 5, returns the nested Builder, reachable here because
                // its constructor is package-private.
                result = new Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileInfo.class) {
                        result = PARSER;
                        // Checked again under the lock so that only one parser is ever assigned to
                        // PARSER.
                        if (result == null) {
                            com.google.ag.bm<TileInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TileInfo instance = new TileInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TileInfo.class, instance);
    }

    /** The builder of TileInfo. */
    public static final class Builder extends com.google.ag.bl<TileInfo, Builder> implements com.google.ag.dh {
        /**
         * Seeds the builder from TileInfo's shared default instance.
         */
        Builder() {
            super(TileInfo.DEFAULT_INSTANCE);
        }
    }
}
