/*
 * Collects up to four optional values through the inherited setters and hands them to an
 * AutoPlaceAliases when build is called. Each setter fills one field: the home name goes to
 * stationName, the work name to stationId, the home location to location and the work location to
 * boundsPoint.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;

/**
 * Builder for Nearby stations requests.
 */
final class NearbyStationRequestBuilder extends CommutePlacesBuilder {

  private Optional<String> stationName;
  private Optional<String> stationId;
  private Optional<LatLng2> location;
  private  Optional<LatLng2> boundsPoint;

  /**
   * Every field starts absent, so build works after any subset of setter calls, and unset values
   * reach AutoPlaceAliases as absent.
   */
  NearbyStationRequestBuilder() {
    stationName = Optional.absent();
    stationId = Optional.absent();
    location = Optional.absent();
    boundsPoint = Optional.absent();
  }

  @Override
  CommutePlacesBuilder setHomeName(String name) {
    // A null argument throws before the field changes, so values set earlier stay as they were.
    if (name == null) {
      throw new NullPointerException();
    }
    stationName = Optional.of(name);
    return this;
  }

  @Override
  CommutePlacesBuilder setWorkName(String name) {
    if (name == null) {
      throw new NullPointerException();
    }
    stationId = Optional.of(name);
    return this;
  }

  @Override
  CommutePlacesBuilder setHomeLocation(LatLng2 latLng) {
    if (latLng == null) {
      throw new NullPointerException();
    }
    location = Optional.of(latLng);
    return this;
  }

  @Override
  CommutePlacesBuilder setWorkLocation(LatLng2 latLng) {
    if (latLng == null) {
      throw new NullPointerException();
    }
    boundsPoint = Optional.of(latLng);
    return this;
  }

  @Override
  CommutePlaces build() {
    return
        new AutoPlaceAliases(
            stationName, stationId, location, boundsPoint);
  }
}
