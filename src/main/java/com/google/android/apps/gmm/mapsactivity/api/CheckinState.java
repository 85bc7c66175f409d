package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;

/**
 * The user's ongoing checkin state.
 */
public abstract class CheckinState {
    /**
     * Returns the place built from {@link #getPlaceProto()}, or absent when there is no place proto.
     */
    public com.google.common.base.Optional<Place> getPlaceInfo() {
        com.google.common.base.Optional<RouteDetails> placeProto = getPlaceProto();
        com.google.common.base.Optional placeInfo;
        // A Place is built only when a proto is present; otherwise the fallback value is returned
        // without using the builder.
        if (placeProto.isPresent()) {
            Place place =
              new PlaceMarkBuilder().applyEntity(placeProto.get()).build();
            // A null Place from the builder throws instead of being wrapped.
            if (place == null) {
                throw new NullPointerException();
            } else {
                placeInfo = Optional.of(place);
            }
        } else {
            placeInfo = Optional.absent();
        }
        return placeInfo;
    }

    /**
     * Returns the proto of the place of the ongoing checkin, if any.
     */
    public abstract com.google.common.base.Optional<RouteDetails> getPlaceProto();
}
