/*
 * Builder for PlaceRef2, seeded with PlaceRef2.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class PlaceRefBuilder2 extends com.google.ag.bl<PlaceRef2, PlaceRefBuilder2> implements com.google.ag.dh {
  PlaceRefBuilder2() {
    super(PlaceRef2.DEFAULT_INSTANCE);
  }
}
