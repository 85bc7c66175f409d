/*
 * Package-private builder for Layer, seeded with Layer's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LayerBuilder extends bl<Layer, LayerBuilder> implements dh {
  LayerBuilder() {
    super(Layer.defaultInstance);
  }
}
