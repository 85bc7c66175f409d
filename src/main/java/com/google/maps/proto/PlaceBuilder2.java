/*
 * Package-private; its constructor passes Place2.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto;

public final class PlaceBuilder2 extends com.google.ag.bl<
    Place2, PlaceBuilder2> implements
    com.google.ag.dh {
  PlaceBuilder2() {
    super(Place2.DEFAULT_INSTANCE);
  }

}
