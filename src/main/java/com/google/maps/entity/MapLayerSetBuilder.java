/*
 * Passes MapLayerSet.DEFAULT_INSTANCE to bl; MapLayerSet.a creates one for operation 5.
 */
package com.google.maps.entity;

public final class MapLayerSetBuilder extends com.google.ag.bl<MapLayerSet, MapLayerSetBuilder>
  implements com.google.ag.dh {
  MapLayerSetBuilder() {
    super(MapLayerSet.DEFAULT_INSTANCE);
  }
}
