/*
 * Builder for LayerSpec, started from LayerSpec.DEFAULT_INSTANCE; it adds no setters.
 */
package com.google.maps.rendering;

public final class LayerSpecBuilder extends com.google.ag.bl<LayerSpec, LayerSpecBuilder> implements com.google.ag.dh {
    LayerSpecBuilder() {
        super(LayerSpec.DEFAULT_INSTANCE);
    }
}
