/*
 * Package-private builder that gives TrafficLayerUpdate.DEFAULT_INSTANCE to bl;
 * TrafficLayerUpdate's code 5 creates it.
 */
package com.google.maps.fuel;

public final class TrafficLayerUpdateBuilder extends com.google.ag.bl<TrafficLayerUpdate, TrafficLayerUpdateBuilder> implements com.google.ag.dh {
  TrafficLayerUpdateBuilder() {
    super(TrafficLayerUpdate.DEFAULT_INSTANCE);
  }
}
