/*
 * Holds the two fixed travel-option lists and the two-wheeler flag that decides between them.
 * DirectionsProvider calls config.isTwoWheelerEnabled() to pick EXTENDED_MODES or BASIC_MODES,
 * both when filtering options and when building state from a response. The two lists differ only
 * by TWO_WHEELER, inserted right after DRIVE. List order sets the order in which options reach the
 * directions state. Every entry uses the same default values apart from its mode.
 */
package com.google.android.apps.gmm.directions.routing;

import f.provide.Inject;

import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.entity.travel.TravelMode;

/**
 * Utility class which provides a list of transport modes.
 */
public final class TravelModeOptions {

    /**
     * Modes offered when two-wheeler mode is disabled.
     */
    public static final ImmutableList<TravelOptions> BASIC_MODES = ImmutableList.of(
        new TravelOptionsValue(TravelMode.DRIVE, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.TRANSIT, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.WALK, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.TAXI, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.BICYCLE, false, "", RouteRequest.DEFAULT, false, null));

    /**
     * Modes offered when two-wheeler mode is enabled.
     */
    public static final ImmutableList<TravelOptions> EXTENDED_MODES = ImmutableList.of(
        new TravelOptionsValue(TravelMode.DRIVE, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.TWO_WHEELER, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.TRANSIT, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.WALK, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.TAXI, false, "", RouteRequest.DEFAULT, false, null),
        new TravelOptionsValue(TravelMode.BICYCLE, false, "", RouteRequest.DEFAULT, false, null));

    /** Tells whether two-wheeler mode is enabled. */
    public final TwoWheelerAvailability config;

    @Inject
    public TravelModeOptions(TwoWheelerAvailability config) {
        // The flag is kept as the availability object, not as a boolean, so each caller asks it
        // again when building state.
        this.config = config;
    }
}
