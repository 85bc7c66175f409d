package com.google.maps.rendering;

/**
 * Built by LayerList.a index 5 on top of LayerList.DEFAULT_INSTANCE.
 */
public final class LayerListBuilder extends
    com.google.ag.bl<
        LayerList, LayerListBuilder>
    implements com.google.ag.dh {
  LayerListBuilder() {
    super(LayerList.DEFAULT_INSTANCE);
  }

}
