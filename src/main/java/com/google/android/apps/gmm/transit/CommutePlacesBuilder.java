/*
 * Declares the builder that CommutePlaces.fromPersonalPlaces fills. Each setter returns the
 * builder for chaining, and build produces the CommutePlaces value.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.api.model.GeoCoordinate;

abstract class CommutePlacesBuilder {
    abstract CommutePlacesBuilder setHomeLocation(GeoCoordinate location);

    abstract CommutePlacesBuilder setHomePlaceId(String placeId);

    abstract CommutePlacesBuilder setWorkLocation(GeoCoordinate location);

    abstract CommutePlacesBuilder setWorkPlaceId(String placeId);

    abstract CommutePlaces build();
}
