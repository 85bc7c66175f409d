/*
 * Turns a DroppedPinResponse into the items list of Places. The details are read only when bit 4
 * of the response flags is set. The details message becomes one Place, and that Place and each of
 * its child places go through convertPlace to get a label, personal places and an alias type. The
 * converted children are gathered in a nested builder and added to the outer list after the
 * parent.
 */
package com.google.android.apps.gmm.droppedpin.results;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.serverapi.proto.DroppedPinResponse;
import com.google.au.proto.RouteDetails;

import java.util.Iterator;
import java.util.List;

public final class DroppedPinResults {
    public final en<Place> items;

    public DroppedPinResults(PersonalPlacesStore2 personalPlacesStore, PersonalPlacesMarker personalPlacesMarker, PlaceLabelResolver placeLabelResolver, DroppedPinResponse response) {
        en items;
        // A null details message falls back to the default instance; without bit 4 items comes
        // from en.c() and no Place is built.
        if ((response.flags & 4) == 4) {
            PlaceMarkBuilder builder = new PlaceMarkBuilder();
            RouteDetails routeDetails = response.details;
            if (routeDetails == null) {
                routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            Place place = builder.applyEntity(routeDetails).build();
            eh listBuilder = en.g();
            listBuilder.b(convertPlace(place, placeLabelResolver, personalPlacesStore));
            // Children are converted one by one in iteration order, using the same resolver and
            // store as the parent.
            if (!place.getChildPlaces().isEmpty()) {
                List places = place.getChildPlaces();
                eh nestedBuilder = en.g();
                Iterator it = places.iterator();
                while (it.hasNext()) {
                    nestedBuilder.b(convertPlace((Place) it.next(), placeLabelResolver, personalPlacesStore));
                }
                listBuilder.a((en) nestedBuilder.a());
            }
            items = (en) listBuilder.a();
        } else {
            items = en.c();
        }
        this.items = items;
    }

    /**
     * Returns a copy of place whose label is replaced only when the resolver returns non-null,
     * whose personalPlaces come from the store by feature id, and whose aliasType comes from a
     * matching personal place if one is found.
     */
    private static Place convertPlace(Place place, PlaceLabelResolver placeLabelResolver, PersonalPlacesStore2 personalPlacesStore) {
        PlaceMarkBuilder builder = place.toBuilder();
        String label = placeLabelResolver.getPlaceLabel(place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE), place.getTitle());
        if (label != null) {
            builder.builder.label = label;
        }
        builder.personalPlaces = personalPlacesStore.getPersonalPlaces(place.getFeatureId());
        Optional personalPlaceBackend;
        // A non-zero feature id is used for the lookup by id; otherwise the lookup uses the
        // coordinates of cityInfo, falling back to the default GeoPoint when the details hold
        // none.
        if (FeatureId.isNonZero(place.getFeatureId())) {
            personalPlaceBackend = personalPlacesStore.findPersonalPlace(place.getFeatureId());
        } else {
            GeoPoint cityInfo;
            RouteDetails routeDetails = (RouteDetails) place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
            if (routeDetails.cityInfo != null) {
                cityInfo = routeDetails.cityInfo;
            } else {
                cityInfo = GeoPoint.DEFAULT_INSTANCE;
            }
            personalPlaceBackend = personalPlacesStore.findPersonalPlace(cityInfo != null ? new LatLng2(cityInfo.latitude_, cityInfo.longitude_) : null);
        }
        // When no personal place matches, aliasType keeps whatever value the copied place already
        // had.
        if (personalPlaceBackend.isPresent()) {
            builder.aliasType = ((PersonalPlace) personalPlaceBackend.get()).aliasType;
        }
        return builder.build();
    }
}
