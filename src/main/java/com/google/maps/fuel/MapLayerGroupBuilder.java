/*
 * Builder for MapLayerGroup, seeded with MapLayerGroup.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class MapLayerGroupBuilder
  extends com.google.ag.bl<
    MapLayerGroup,
    MapLayerGroupBuilder>
  implements com.google.ag.dh {
  
  MapLayerGroupBuilder() {
    super(MapLayerGroup.DEFAULT_INSTANCE);
  }
  
  
}
