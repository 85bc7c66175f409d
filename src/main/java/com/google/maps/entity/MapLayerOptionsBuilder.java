/*
 * Extends bl over PlaceLink, passing PlaceLink.DEFAULT_INSTANCE; only this package can construct
 * one.
 */
package com.google.maps.entity;

public final class MapLayerOptionsBuilder extends com.google.ag.bl<PlaceLink, MapLayerOptionsBuilder>
  implements com.google.ag.dh {
  MapLayerOptionsBuilder() {
    super(PlaceLink.DEFAULT_INSTANCE);
  }
}
