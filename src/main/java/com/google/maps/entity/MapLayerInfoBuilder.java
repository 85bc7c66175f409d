/*
 * Passes MapLayerInfo.DEFAULT_INSTANCE to bl; MapLayerInfo.a creates one for operation 5.
 */
package com.google.maps.entity;

public final class MapLayerInfoBuilder extends com.google.ag.bl<MapLayerInfo, MapLayerInfoBuilder>
  implements com.google.ag.dh {
  MapLayerInfoBuilder() {
    super(MapLayerInfo.DEFAULT_INSTANCE);
  }
}
