/*
 * Produces directions state objects for the DirectionsVisitor contract in two ways. buildRoute
 * starts from DirectionsOptions and picks the travel mode. It then builds a route request, filters
 * the candidate travel options against the modes the directions service reports, and assembles the
 * location list. It also reads the stored distance unit before calling
 * DirectionsState.fromOptions. buildRouteFromRequests needs a finished response from the request
 * builder and passes it to DirectionsState.fromResponse. Both paths choose the candidate mode list
 * by the same two-wheeler flag in TravelModeOptions.
 */
package com.google.android.apps.gmm.directions.routing;

import f.provide.Inject;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.api.DirectionsVisitor;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.TravelModeSet;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.au.proto.RouteRequest4;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;

/**
 * Builds directions states from directions options or from directions requests.
 */
public final class DirectionsProvider implements DirectionsVisitor {

    private final DirectionsRequestFactory routeApi;
    /**
     * Lazy, so the DirectionsApi instance is only obtained when buildRoute first calls get().
     */
    private final Lazy<DirectionsApi> routeServiceProvider;
    private final PreferenceStore preferences;
    /**
     * Lazy, so the HereManager is only obtained when buildRoute runs with no start waypoint.
     */
    private final Lazy<HereManager> iAmHereManagerProvider;
    private final DirectionsRequestBuilder routeFactory;
    private final TravelModeOptions modeOptions;
    private final TravelModeSet routeSettings;

    @Inject
    public DirectionsProvider(DirectionsRequestFactory routeApi,
                              Lazy<DirectionsApi> routeServiceProvider,
                              PreferenceStore preferences,
                              Lazy<HereManager> iAmHereManagerProvider,
                              DirectionsRequestBuilder routeFactory,
                              TravelModeOptions modeOptions,
                              TravelModeSet routeSettings) {
        this.routeApi = routeApi;
        this.routeServiceProvider = routeServiceProvider;
        this.preferences = preferences;
        this.iAmHereManagerProvider = iAmHereManagerProvider;
        this.routeFactory = routeFactory;
        this.modeOptions = modeOptions;
        this.routeSettings = routeSettings;
    }

    @Override
    public final Object buildRoute(DirectionsOptions spec) {
        TravelModeSet modes = this.routeSettings;
        TravelMode specType = spec.getRouteType();
        // The mode starts as the factory's current travel mode and is replaced only when the spec
        // names a mode that routeSettings allows. For example, a spec asking for TRANSIT when
        // allowedModes lacks TRANSIT keeps the factory's mode.
        TravelMode mode = this.routeApi.getTravelMode();
        if (specType != null) {
            if (specType == null) {
                throw new NullPointerException();
            } else {
                if (modes.allowedModes.contains(specType)) {
                    mode = specType;
                }
            }
        }
        // The request is built from the spec's route proto and the resolved mode, with the
        // builder's default overrides and settings.
        RouteRequest4 request = this.routeFactory.buildRequest(spec.getRouteProto(), mode,
                DirectionsRequestBuilder.DEFAULT_OVERRIDES, DirectionsRequestBuilder.DEFAULT_SETTINGS);
        List<TravelMode> availableModes = this.routeServiceProvider.get().getAvailableTravelModes();
        ImmutableCollection.Builder builder = ImmutableList.builder();
        // The candidate list depends on whether two-wheeler mode is enabled, and it is walked in
        // list order, so the allowed options keep that order.
        Iterator iterator = (UnmodifiableIterator) (this.modeOptions.config.isTwoWheelerEnabled() ? TravelModeOptions.EXTENDED_MODES : TravelModeOptions.BASIC_MODES).iterator();
        while (iterator.hasNext()) {
            TravelOptions options = (TravelOptions)iterator.next();
            TravelMode optionType = options.getMode();
            // An option is kept if the service lists its mode as available or if it is the
            // resolved mode. This way the chosen mode is always offered, even when the service
            // does not report it.
            if (availableModes.contains(optionType) || optionType == mode) {
                builder.add(options);
            }
        }
        ImmutableList allowedOptions = (ImmutableList)builder.build();
        Waypoint start = spec.getStart();
        ImmutableList waypoints = spec.getWaypoints();
        // An empty waypoint list becomes a single Waypoint.DEFAULT, so the get(0) below always has
        // an element.
        if (waypoints.isEmpty()) {
            waypoints = ImmutableList.of(Waypoint.DEFAULT);
        }
        // With no start given, the start is resolved from the first waypoint.
        if (start == null) {
            this.iAmHereManagerProvider.get().getState();
            start = this.routeApi.resolveLocation((Waypoint) waypoints.get(0));
        }
        // The locations are the start followed by every waypoint, so start S with waypoints [A, B]
        // gives [S, A, B].
        ImmutableList locations = (ImmutableList) ((ImmutableList.Builder) ((ImmutableList.Builder) ImmutableList.builder().add(start)).addAll(waypoints)).build();
        PreferenceStore prefs = this.preferences;
        SettingKey distanceUnitsKey = SettingKey.distanceUnits;
        Enum distanceUnit;
        // The distance unit is read from the stored string only for a syncable key, with null
        // passed as the fallback to parseEnum. Otherwise it stays null.
        if (distanceUnitsKey.isSyncable()) {
            String storedValue = distanceUnitsKey.isSyncable() ? prefs.getString(distanceUnitsKey.toString(), null) : null;
            distanceUnit = PreferenceStore.parseEnum(DistanceUnit.class, storedValue, null);
        } else {
            distanceUnit = null;
        }
        return DirectionsState.fromOptions(spec, request, allowedOptions, locations, (DistanceUnit) distanceUnit);
    }

    @Override
    public final Object buildRouteFromRequests(DirectionsRequests data) {
        DirectionsRequestBuilder2 requestBuilder = data.getRequestBuilder();
        // A null request builder throws NullPointerException. A response that is still pending, or
        // that is not complete, throws IllegalStateException. Only a finished response reaches
        // fromResponse.
        if (requestBuilder != null) {
            DirectionsResponse response = requestBuilder.build();
            if (!!response.isPending()) {
                throw new IllegalStateException();
            } else if (!response.isComplete()) {
                throw new IllegalStateException();
            } else {
                return DirectionsState.fromResponse(data, this.routeFactory, response, this.modeOptions.config.isTwoWheelerEnabled() ? TravelModeOptions.EXTENDED_MODES : TravelModeOptions.BASIC_MODES);
            }
        } else {
            throw new NullPointerException();
        }
    }
}
