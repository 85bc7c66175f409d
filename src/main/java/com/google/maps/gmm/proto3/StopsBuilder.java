/*
 * Builder for Stops, seeded with Stops.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class StopsBuilder extends com.google.ag.bl<Stops, StopsBuilder> implements com.google.ag.dh {
  StopsBuilder() {
    super(Stops.DEFAULT_INSTANCE);
  }
}
