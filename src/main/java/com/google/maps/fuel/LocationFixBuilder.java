/*
 * Package-private builder that passes LocationFix.DEFAULT_INSTANCE to bl; LocationFix's code 5
 * creates it.
 */
package com.google.maps.fuel;

public final class LocationFixBuilder extends com.google.ag.bl<LocationFix, LocationFixBuilder> implements com.google.ag.dh {
  LocationFixBuilder() {
    super(LocationFix.DEFAULT_INSTANCE);
  }
}
