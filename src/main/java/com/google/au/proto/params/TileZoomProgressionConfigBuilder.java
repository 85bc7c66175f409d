/*
 * Builder whose constructor hands TileZoomProgressionConfig.DEFAULT_INSTANCE to the superclass;
 * only code in the same package can construct it.
 */
package com.google.au.proto.params;

public final class TileZoomProgressionConfigBuilder extends com.google.ag.bl<TileZoomProgressionConfig, TileZoomProgressionConfigBuilder> implements com.google.ag.dh {
    TileZoomProgressionConfigBuilder() {
        super(TileZoomProgressionConfig.DEFAULT_INSTANCE);
    }
}
