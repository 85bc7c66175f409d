/*
 * Companion of Marker2, seeded with Marker2.DEFAULT_INSTANCE through the base constructor.
 */
package com.google.maps.gmm.proto2;

public final class MarkerBuilder2 extends com.google.ag.bl<
    Marker2, MarkerBuilder2> implements com.google.ag.dh {
  
  MarkerBuilder2() {
    super(Marker2.DEFAULT_INSTANCE);
  }
  
}
