/*
 * Builder for LayerGroup, seeded from LayerGroup.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LayerGroupBuilder extends com.google.ag.bl<LayerGroup, LayerGroupBuilder> implements com.google.ag.dh {
    LayerGroupBuilder() {
        super(LayerGroup.DEFAULT_INSTANCE);
    }
}
