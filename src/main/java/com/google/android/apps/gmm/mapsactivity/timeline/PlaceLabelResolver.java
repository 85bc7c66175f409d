package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Activity;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.styling.PlaceLabelFormatter;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.RequestOptions;
import com.google.au.proto.RouteDetails;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Helper class to determine and format a place label for display.
 */
public final class PlaceLabelResolver {
    private final Activity activity;
    private final PersonalPlacesStore2 placeDataManager;

    @Inject
    public PlaceLabelResolver(
            Activity activity,
            PersonalPlacesStore2 placeDataManager,
            PersonalPlacesMarker placeMarkerDrawable) {
        this.activity = activity;
        this.placeDataManager = placeDataManager;
    }

    /**
     * Calculates a formatted place label from the given route details.
     *
     * @param routeDetails the route details to extract information from
     * @param defaultLabel a label passed to the formatter when the route's feature id is valid
     * @return the preferred label if available, or null if no label is available
     */
    @Nullable
    public final String getPlaceLabel(RouteDetails routeDetails, String defaultLabel) {
        String formattedLabel = null;

        Optional<PersonalPlace> personalPlaceOption;
        FeatureId featureId;
        try {
            // A label that cannot be parsed ends the lookup with null.
            featureId = FeatureId.parse(routeDetails.label);
        } catch (IllegalArgumentException e) {
            // A label that cannot be parsed as a FeatureId gets no place label.
            return formattedLabel;
        }

        // Lookup the place either by its feature ID, or by its location when the feature ID is not
        // valid.
        if (FeatureId.isValid(featureId)) {
            personalPlaceOption = placeDataManager.getPlaceById(featureId);
        } else {
            // A missing cityInfo falls back to the default instance, so the location lookup still
            // gets a point.
            GeoPoint cityInfo = routeDetails.cityInfo;
            if (cityInfo == null) {
                cityInfo = GeoPoint.DEFAULT_INSTANCE;
            }
            personalPlaceOption = placeDataManager.getPlaceByLatLng(
                    cityInfo != null ? new LatLng2(cityInfo.latitude_, cityInfo.longitude_) : null);
        }

        // If we can't get a valid place, look at if there is a place summary for an origin
        // instead that we can extract a title from.
        Optional placeSummaryOption = Optional.absent();
        // 0x2000 equals 8192, so this tests that single bit. The origin is only consulted when no
        // personal place was found.
        if (!personalPlaceOption.isPresent() && (routeDetails.bitField & 0x2000) == 8192) {
            Itinerary4 waypoint = routeDetails.waypoint;
            // A missing waypoint reads as the default instance; bit 1 must be set before its
            // origin is taken.
            if (((waypoint == null ? Itinerary4.DEFAULT_INSTANCE : waypoint).count & 1) != 0) {
                Itinerary4 originWaypoint = routeDetails.waypoint;
                PlaceSummary origin = (originWaypoint == null
                        ? Itinerary4.DEFAULT_INSTANCE
                        : originWaypoint).origin;
                if (origin == null) {
                    origin = PlaceSummary.DEFAULT_INSTANCE;
                }
                if (origin == null) {
                    throw new NullPointerException();
                }
                placeSummaryOption = Optional.of(origin);
            }
        }
        // && binds tighter than ||: address items are fetched unless a personal place was found
        // and is HOME or WORK. Otherwise the list stays empty.
        List<AddressItem> addressItems = en.c();
        if (!personalPlaceOption.isPresent()
                || personalPlaceOption.get().type != OptionTypes.HOME
                && personalPlaceOption.get().type != OptionTypes.WORK) {
            addressItems = placeDataManager.getLabelsForId(featureId);
        }
        Activity activityContext = activity;
        OptionTypes type;
        // The type comes from the personal place first, then from the summary's geometry index. An
        // index with no matching OptionTypes becomes UNKNOWN_ALIAS_TYPE, and null means no source.
        if (personalPlaceOption.isPresent()) {
            type = personalPlaceOption.get().type;
        } else if (placeSummaryOption.isPresent()) {
            RequestOptions geometry = ((PlaceSummary) placeSummaryOption.get()).geometry;
            OptionTypes parsedType = OptionTypes.forNumber(
                    (geometry == null ? RequestOptions.DEFAULT_INSTANCE : geometry).index);
            type = parsedType == null ? OptionTypes.UNKNOWN_ALIAS_TYPE : parsedType;
        } else {
            type = null;
        }
        // Same precedence as the type: the personal place's display name, then the summary title,
        // else null.
        String placeLabel =
                (personalPlaceOption.isPresent()
                        ? personalPlaceOption.get().displayName
                        : (placeSummaryOption
                        .isPresent()
                        ? ((PlaceSummary) placeSummaryOption.get()).title
                        : null));
        // defaultLabel is used only for a valid feature id with hasSignal false; otherwise the
        // formatter gets null.
        String label = FeatureId.isValid(featureId) && !routeDetails.hasSignal
                ? bf.c(defaultLabel) :
                null;
        formattedLabel =
                bf.c(PlaceLabelFormatter.formatLabel(
                        activityContext, type, placeLabel, addressItems, label));
        return formattedLabel;
    }
}
