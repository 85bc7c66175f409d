/*
 * Holds fifteen Providers supplied by injection, so each dependency is obtained later rather than
 * when this object is built. The constructor checks each Provider for null through checkNotNull,
 * which reports the failing argument by its 1-based position. The Providers are not invoked here,
 * so building this factory creates none of the dependencies.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.directions.commute.setup.model.PlaceRepositoryHolder;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteSetupFactory3 {
    /**
     * Field names do not always match their types: viewProvider supplies a MarkerManager and
     * directionsProvider an OverlayManager, so match fields by type when wiring them.
     */
    public final Provider<Application> application;
    public final Provider<CardBindings> commuteProvider;
    public final Provider<az> curvularProvider;
    public final Provider<OverlayManager> directionsProvider;

    public final Provider<LayoutBounds> layoutProvider;

    public final Provider<MapController> mapProvider;

    public final Provider<MarkerManager> viewProvider;

    public final Provider<NearbyStationsApi> nearbyStationsProvider;

    public final Provider<bg> bgProvider;

    public final Provider<StationRouteCallback> directionsApiProvider;

    public final Provider<EventBus> sharedProvider;

    public final Provider<cg> executorProvider;

    public final Provider<PlaceRepositoryHolder> setupModelProvider;

    public final Provider<SetupDefaults> setupGroupProvider;

    public final Provider<AnalyticsLogger> loggerProvider;

    /**
     * Parameter order fixes the reported index: application is 1 and logger is 15.
     */
    @Inject
    public CommuteSetupFactory3(
            Provider<Application> application,
            Provider<CardBindings> commute,
            Provider<az> curvular,
            Provider<OverlayManager> directions,
            Provider<LayoutBounds> layout,
            Provider<MapController> map,
            Provider<MarkerManager> view,
            Provider<NearbyStationsApi> nearbyStations,
            Provider<bg> bg,
            Provider<StationRouteCallback> directionsApi,
            Provider<EventBus> shared,
            Provider<cg> executor,
            Provider<PlaceRepositoryHolder> setupModel,
            Provider<SetupDefaults> setupGroup,
            Provider<AnalyticsLogger> logger) {
        // Assignments run in parameter order, so construction stops at the first null argument and
        // the message names that argument's index.
        this.application = checkNotNull(application, 1);
        this.commuteProvider = checkNotNull(commute, 2);
        this.curvularProvider = checkNotNull(curvular, 3);
        this.directionsProvider = checkNotNull(directions, 4);
        this.layoutProvider = checkNotNull(layout, 5);
        this.mapProvider = checkNotNull(map, 6);
        this.viewProvider = checkNotNull(view, 7);
        this.nearbyStationsProvider = checkNotNull(nearbyStations, 8);
        this.bgProvider = checkNotNull(bg, 9);
        this.directionsApiProvider = checkNotNull(directionsApi, 10);
        this.sharedProvider = checkNotNull(shared, 11);
        this.executorProvider = checkNotNull(executor, 12);
        this.setupModelProvider = checkNotNull(setupModel, 13);
        this.setupGroupProvider = checkNotNull(setupGroup, 14);
        this.loggerProvider = checkNotNull(logger, 15);
    }

    /**
     * Returns the reference unchanged when non-null, so the check fits inline in an assignment
     * and, being generic, keeps each field's Provider type.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // Example: a null setupModel gives a message ending in "Argument index: 13".
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        } else {
            return reference;
        }
    }
}
