/*
 * Builder for MapTile, seeded with MapTile.DEFAULT_INSTANCE via its superclass.
 */
package com.google.maps.fuel;

public final class MapTileBuilder
  extends com.google.ag.bl<MapTile, MapTileBuilder>
  implements com.google.ag.dh {
  
  MapTileBuilder() {
    super(MapTile.DEFAULT_INSTANCE);
  }
  
  
}
