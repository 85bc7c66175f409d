/*
 * MapLayer.a(5, …) returns this type; the constructor seeds bl with MapLayer.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapLayerBuilder
    extends bl<MapLayer, MapLayerBuilder>
    implements dh {
  MapLayerBuilder() {
    super(MapLayer.defaultInstance);
  }
}
