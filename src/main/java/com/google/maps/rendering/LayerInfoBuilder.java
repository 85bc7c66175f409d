package com.google.maps.rendering;

/**
 * Index 5 of LayerInfo.a returns one, seeded from LayerInfo.DEFAULT_INSTANCE.
 */
public final class LayerInfoBuilder extends
    com.google.ag.bl<
        LayerInfo, LayerInfoBuilder>
    implements com.google.ag.dh {
  LayerInfoBuilder() {
    super(LayerInfo.DEFAULT_INSTANCE);
  }

}
