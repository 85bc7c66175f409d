/*
 * Decides whether transit tracking should be shown for a route and whether it should be
 * suppressed. Each decision combines the enabled flag from ServerParameters, the guidance
 * manager's tracking state and a DirectionsUtil eligibility check. Both decisions are false
 * whenever the flag is off.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountProvider;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.go.GuidanceManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitTrackingPolicy {
    /**
     * A Provider, so the GuidanceManager is fetched on each check, and only when the route is
     * non-null.
     */
    private final Provider<GuidanceManager> trackerProvider;
    public final ServerParameters config;
    private final LocationProvider locationProvider;
    private final PreferenceStore preferences;
    private final DirectionsHistoryStore routeProvider;

    @Inject
    public TransitTrackingPolicy(ServerParameters config, LocationProvider locationProvider, PreferenceStore preferences, DirectionsHistoryStore routeProvider, Provider<GuidanceManager> trackerProvider, AccountProvider accountProvider) {
        this.config = config;
        this.locationProvider = locationProvider;
        this.preferences = preferences;
        this.routeProvider = routeProvider;
        this.trackerProvider = trackerProvider;
    }

    public final boolean shouldShowTransit(@Nullable Route route) {
        boolean isTrackingRoute = route != null && this.trackerProvider.get().getState().isTrackingRoute(route);
        // Example: enabled, eligible and not tracked gives true; enabled and tracked but not
        // eligible also gives true.
        return this.config.getTransitTrackingParameters().enabled && (isTrackingRoute || DirectionsUtil.isEligible(route, this.locationProvider, this.preferences, this.routeProvider));
    }

    public final boolean shouldSuppress(@Nullable Route route) {
        boolean isTrackingRoute = route != null && this.trackerProvider.get().getState().isTrackingRoute(route);
        // True only for an eligible route that is not already tracked. With the flag on, an
        // eligible untracked route therefore makes both this and shouldShowTransit true.
        return this.config.getTransitTrackingParameters().enabled && DirectionsUtil.isEligible(route, this.locationProvider, this.preferences, this.routeProvider) && !isTrackingRoute;
    }
}
