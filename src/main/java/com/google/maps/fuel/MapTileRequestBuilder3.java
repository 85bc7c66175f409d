/*
 * Builder for MapTileRequest3, seeded with MapTileRequest3.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class MapTileRequestBuilder3
  extends com.google.ag.bl<
    MapTileRequest3,
    MapTileRequestBuilder3>
  implements com.google.ag.dh {
  
  MapTileRequestBuilder3() {
    super(MapTileRequest3.DEFAULT_INSTANCE);
  }
  
  
}
