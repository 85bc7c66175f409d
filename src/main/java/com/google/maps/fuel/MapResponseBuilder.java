/*
 * Builder for MapResponse, seeded with MapResponse.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class MapResponseBuilder
  extends com.google.ag.bl<
    MapResponse,
    MapResponseBuilder>
  implements com.google.ag.dh {
  
  MapResponseBuilder() {
    super(MapResponse.DEFAULT_INSTANCE);
  }
  
  
}
