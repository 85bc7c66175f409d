/*
 * LayerConfig.a creates this builder, and its bl base starts from LayerConfig.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class LayerConfigBuilder extends com.google.ag.bl<LayerConfig, LayerConfigBuilder> implements com.google.ag.dh {
    LayerConfigBuilder() {
        super(LayerConfig.DEFAULT_INSTANCE);
    }
}
