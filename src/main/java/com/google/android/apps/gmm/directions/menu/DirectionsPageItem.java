/*
 * Holds the fixed values of one directions page card and hands them out through the RouteListModel
 * getters. Several getters return fields whose names differ from the getter: isEnabled returns the
 * value passed as showTraffic, isVisible the one passed as avoidHighways, isExpandedFirst
 * avoidTolls and isExpandedLast avoidFerries. Callers must therefore match arguments by
 * constructor position. Two static helpers inspect route data: one tells whether waypoint names
 * are present, the other finds the first waypoint with no assigned step.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.common.model.LiveTimesModel;
import com.google.android.apps.gmm.directions.model.DirectionsItemModel;
import com.google.android.apps.gmm.directions.model.ListItemModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.TitleModel;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.a.cu;
import com.google.common.a.cy;
import com.google.maps.proto.directions.common.TravelMode;
import com.google.maps.routing2.Coordinates;

import java.util.List;

public class DirectionsPageItem implements RouteListModel {
    public static final com.google.common.h.c_2 TAG = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/s/bs");
    @f.a.a_2
    private final ListItemModel endpoint;
    @f.a.a_2
    private final TwoLineItem placeRef;
    public final List<DirectionsItemModel> steps;
    private final Boolean avoidTolls;
    private final Boolean avoidFerries;
    private final Boolean avoidHighways;
    private final Boolean showTraffic;
    public final TravelMode travelMode;
    @f.a.a_2
    private final TitleModel routeOptions;
    @f.a.a_2
    public final LiveTimesModel transitOptions;
    private final boolean showSteps;
    private final cu<TravelMode> travelModeSupplier;
    private final RouteNamingModel routeSummary;

    /**
     * Argument names do not match the fields they fill. routeSummary becomes steps,
     * routeGeneration becomes placeRef, items becomes routeOptions and steps becomes
     * transitOptions. transitOptions becomes showSteps and cardType becomes routeSummary. The
     * boolean arguments are boxed into the Boolean fields.
     */
    public DirectionsPageItem(
            Resources resources,
            TravelMode travelMode,
            @f.a.a_2 ListItemModel endpoint,
            @f.a.a_2 TwoLineItem routeGeneration,
            List<DirectionsItemModel> routeSummary,
            List<Coordinates> coordinates,
            boolean avoidTolls,
            boolean avoidFerries,
            boolean avoidHighways,
            boolean showTraffic,
            @f.a.a_2 TitleModel items,
            @f.a.a_2 LiveTimesModel steps,
            boolean transitOptions,
            RouteNamingModel cardType) {
        this.endpoint = endpoint;
        this.placeRef = routeGeneration;
        this.steps = routeSummary;
        this.avoidTolls = avoidTolls;
        this.avoidFerries = avoidFerries;
        this.avoidHighways = avoidHighways;
        this.showTraffic = showTraffic;
        this.travelMode = travelMode;
        this.routeOptions = items;
        this.transitOptions = steps;
        this.showSteps = transitOptions;
        // The travel mode is wrapped once in a cy, and getWaypoints returns that same instance on
        // every call.
        this.travelModeSupplier = new cy<>(travelMode);
        this.routeSummary = cardType;
    }

    /**
     * No waypoints gives false, and two or more give true. With exactly one waypoint, the result
     * is whether that waypoint's name is non-empty.
     */
    static boolean hasWaypointNames(RouteData routeData) {
        if (routeData.proto.waypoints.size() == 0) {
            return false;
        } else if (routeData.proto.waypoints.size() != 1) {
            return true;
        } else {
            return !routeData.proto.waypoints.get(0).name.isEmpty();
        }
    }

    /**
     * Returns the first waypoint of the trip, in list order, whose assignedStep is null. Returns
     * null when every waypoint has one or the trip has no waypoints.
     */
    @f.a.a_2
    static Waypoint findFirstUnassignedStep(Trip trip) {
        for (Waypoint step : trip.waypoints) {
            if (step.assignedStep == null) {
                return step;
            }
        }
        return null;
    }

    @Override
    public final List<DirectionsItemModel> getItems() {
        return this.steps;
    }

    @Override
    public final Boolean isEnabled() {
        return this.showTraffic;
    }

    @Override
    @f.a.a_2
    public final ListItemModel getHeader() {
        return this.endpoint;
    }

    @Override
    @f.a.a_2
    public final TwoLineItem getIcon() {
        return this.placeRef;
    }

    @Override
    public final Boolean isExpandedFirst() {
        return this.avoidTolls;
    }

    @Override
    public final Boolean isExpandedLast() {
        return this.avoidFerries;
    }

    @Override
    public final Boolean isVisible() {
        return this.avoidHighways;
    }

    @Override
    @f.a.a_2
    public final TitleModel getFooter() {
        return this.routeOptions;
    }

    @Override
    @f.a.a_2
    public final LiveTimesModel getAccessibility() {
        return this.transitOptions;
    }

    @Override
    public final RouteNamingModel getRouteInfo() {
        return this.routeSummary;
    }

    /**
     * Returns the flag passed to the constructor as transitOptions.
     */
    @Override
    public final Boolean isTruncated() {
        return this.showSteps;
    }

    @Override
    public final cu<TravelMode> getWaypoints() {
        return this.travelModeSupplier;
    }
}
