/*
 * Package-private builder that gives MapDataRequest.DEFAULT_INSTANCE to bl; MapDataRequest's code
 * 5 returns a new one.
 */
package com.google.maps.fuel;

public final class MapDataRequestBuilder extends com.google.ag.bl<MapDataRequest, MapDataRequestBuilder> implements com.google.ag.dh {
  MapDataRequestBuilder() {
    super(MapDataRequest.DEFAULT_INSTANCE);
  }
}
