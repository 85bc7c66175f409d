/*
 * Builder for MapLayer, seeded with MapLayer.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class MapLayerBuilder
  extends com.google.ag.bl<
    MapLayer,
    MapLayerBuilder>
  implements com.google.ag.dh {
  
  MapLayerBuilder() {
    super(MapLayer.DEFAULT_INSTANCE);
  }
  
  
}
