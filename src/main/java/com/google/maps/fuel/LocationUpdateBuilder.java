/*
 * Builder for LocationUpdate, seeded with its default instance and created only within the
 * package.
 */
package com.google.maps.fuel;

public final class LocationUpdateBuilder extends
    com.google.ag.bl<LocationUpdate, LocationUpdateBuilder>
    implements com.google.ag.dh {
  LocationUpdateBuilder() {
    super(LocationUpdate.DEFAULT_INSTANCE);
  }
}
