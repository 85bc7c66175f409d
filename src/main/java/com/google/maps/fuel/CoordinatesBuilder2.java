/*
 * Builder for Coordinates2, seeded with its default instance and created only within the package.
 */
package com.google.maps.fuel;

public final class CoordinatesBuilder2 extends
    com.google.ag.bl<Coordinates2, CoordinatesBuilder2>
    implements com.google.ag.dh {
  CoordinatesBuilder2() {
    super(Coordinates2.DEFAULT_INSTANCE);
  }
}
