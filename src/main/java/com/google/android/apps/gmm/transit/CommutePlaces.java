/*
 * Exposes optional home and work place ids and coordinates. fromPersonalPlaces fills them by
 * scanning the personal place store's alias places, feeds each HOME or WORK entry into a builder,
 * and returns that builder's build result.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.api.model.GeoCoordinate;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.common.base.Optional;
import com.google.common.util.a.bk;
import com.google.maps.proto.OptionTypes;

public abstract class CommutePlaces {
    public abstract Optional<String> homePlaceId();

    public abstract Optional<String> workPlaceId();

    public abstract Optional<GeoCoordinate> homeLocation();

    public abstract Optional<GeoCoordinate> workLocation();

    public static CommutePlaces fromPersonalPlaces(PersonalPlacesStore2 store) {
        CommutePlacesBuilder nearbyStationRequestBuilder = new NearbyStationRequestBuilder();
        // A later entry of the same type calls the setter again and replaces the place id. Its
        // location replaces the earlier one only when non-null; otherwise the earlier location
        // stays.
        for (PersonalPlace next : bk.a(store.getPlaces(PlaceKind.ALIAS_KIND))) {
            GeoCoordinate location = next.getLocation();
            if (OptionTypes.HOME == next.type) {
                nearbyStationRequestBuilder.setHomePlaceId(PlaceIdCodec.createPlaceId(next.getFeatureId(), null));
                if (location != null) {
                    nearbyStationRequestBuilder.setHomeLocation(location);
                }
            }
            // This check is an independent if, but a single type value can match at most one of
            // the two checks.
            if (OptionTypes.WORK == next.type) {
                nearbyStationRequestBuilder.setWorkPlaceId(PlaceIdCodec.createPlaceId(next.getFeatureId(), null));
                if (location != null) {
                    nearbyStationRequestBuilder.setWorkLocation(location);
                }
            }
        }
        return nearbyStationRequestBuilder.build();
    }
}
