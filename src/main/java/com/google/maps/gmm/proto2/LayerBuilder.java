/*
 * Builder for RoutePreferences messages despite its name, seeded with
 * RoutePreferences.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LayerBuilder extends bl<RoutePreferences, LayerBuilder>
    implements dh {

  LayerBuilder() {
    super(RoutePreferences.DEFAULT_INSTANCE);
  }

}
