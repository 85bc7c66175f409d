/*
 * Builds the car guided-navigation stack and fans each lifecycle and route callback out to its
 * parts. The constructor creates one GuidedNavController and hands it to the search controller,
 * panel presenter, overview camera and alternates controller. It registers those parts, plus a
 * compass controller and the given listeners, in `listeners`. On restore, activate, save-state and
 * config change, `guidedNavState` is called before the listeners. On pause and resume it is called
 * after them. Route changes reach only the listeners.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.navigation.search.CarNavigationSearchController;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.common.RouteHolder;
import com.google.android.apps.gmm.navigation.ui.compass.GuidedNavCompassController;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavFragmentPresenter;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;
import com.google.android.apps.gmm.search.navigation.GuidedNavSearchController;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.base.Optional;
import dagger.Lazy;
import f.meta.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Acts as one RouteChangeListener for its host, so a single registration drives every component it
 * builds.
 */
public final class CarGuidedNavController implements RouteChangeListener {

    /**
     * Built after `mapView` and `guidedNavState` because its constructor takes both.
     */
    public final GuidedNavAlternatesController carNavController;

    /**
     * Takes the compass controller, so it is built after that controller exists.
     */
    public final GuidedNavOverviewCamera mapView;

    /**
     * Shared state passed to the search, panel, camera and alternates components. It is never
     * added to `listeners`; each callback calls it directly, on its own side of the loop.
     */
    public final GuidedNavController guidedNavState;

    public final GuidedNavFragmentPresenter panelController;

    public final CarNavigationSearchController searchController;

    // Components that receive every lifecycle and route event, in registration order.
    public final List<RouteChangeListener> listeners = new ArrayList<>();

    /**
     * Construction order follows dependencies. The order of `listeners.add` calls is also the
     * order callbacks are delivered: search, compass, panel, camera, alternates,
     * `navigationListener`, then the optional search controller.
     */
    CarGuidedNavController(
            Object configProvider,
            EventBus eventBus,
            DirectionsHistoryStore directionsHistoryStore,
            EventLogger eventLogger,
            ClockProvider cacheClock,
            com.google.android.libraries.time.Clock gmmClock,
            Clock clock,
            ServerParameters serverParameters,
            ExecutorProvider executorProvider,
            AccountManager2 accountManager,
            PreferenceStore preferenceStore,
            Lazy<AlertManager> alertManager,
            Lazy<VoiceRecognizer> voiceRecognizer,
            AnalyticsLogger analyticsLogger,
            ViewBinder binder,
            MapInteractionController navigationController,
            MapController mapController,
            MarkerManager markerManager,
            LocationController locationController,
            DirectionsListener directionsListener,
            LayerSet layerSet,
            SearchStateListener searchStateListener,
            NavigationListener navigationListener,
            GuidedNavListener guidedNavListener,
            GuidedNavConfig guidedNavConfig,
            LayoutBounds layoutBounds,
            NightModeManager nightModeManager,
            Executor executorService,
            @Nullable GuidedNavSearchController guidedNavSearchController) {
        // Created first, since every later component takes it as an argument.
        this.guidedNavState = new GuidedNavController(
                guidedNavListener,
                eventBus,
                serverParameters,
                eventLogger,
                cacheClock,
                (Optional) Optional.absent(),
                guidedNavConfig,
                3,
                nightModeManager,
                executorService,
                preferenceStore);
        // Initialized once, here, before being shared. Nothing else in this class calls initialize
        // again, and `onPause` destroys it.
        this.guidedNavState.initialize(null);
        this.searchController =
                new CarNavigationSearchController(
                        gmmClock,
                        binder.context,
                        eventLogger,
                        serverParameters,
                        eventBus,
                        executorProvider,
                        accountManager,
                        preferenceStore,
                        directionsHistoryStore,
                        alertManager,
                        voiceRecognizer,
                        searchStateListener,
                        analyticsLogger,
                        guidedNavListener,
                        this.guidedNavState,
                        mapController,
                        nightModeManager);

        this.listeners.add(this.searchController);

        // Kept in a local rather than a field. Afterwards it is reachable only through `listeners`
        // and the overview camera.
        GuidedNavCompassController carCompassController =
                new GuidedNavCompassController(
                        eventBus,
                        preferenceStore,
                        navigationController.locationTracker,
                        false,
                        nightModeManager,
                        executorService);

        this.listeners.add(carCompassController);
        // The presenter gets its own RouteHolder wrapping the map controller.
        this.panelController =
                new GuidedNavFragmentPresenter(this.guidedNavState, eventBus, new RouteHolder(mapController));
        this.listeners.add(this.panelController);
        this.mapView =
                new GuidedNavOverviewCamera(
                        eventBus,
                        serverParameters,
                        clock,
                        binder.context.getResources(),
                        mapController,
                        layoutBounds,
                        guidedNavState,
                        locationController,
                        carCompassController,
                        null,
                        false);

        this.listeners.add(this.mapView);
        this.carNavController =
                new GuidedNavAlternatesController(
                        configProvider,
                        guidedNavListener,
                        eventBus,
                        eventLogger,
                        this.guidedNavState,
                        this.mapView,
                        layerSet,
                        mapController,
                        markerManager,
                        directionsListener,
                        serverParameters.getDirectionsExperimentsParameters());

        this.listeners.add(this.carNavController);
        // The injected listener goes after all locally built components, so it sees each event
        // after them.
        this.listeners.add(navigationListener);

        // A null search controller is skipped rather than registered.
        if (guidedNavSearchController != null) {
            this.listeners.add(guidedNavSearchController);
        }
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // The same Bundle is handed first to `guidedNavState`, then to each listener in
        // registration order.
        this.guidedNavState.onRestoreState(savedInstanceState);

        for (RouteChangeListener listener : this.listeners) {
            listener.onRestoreState(savedInstanceState);
        }
    }

    @Override
    public final void onPause() {
        // Listeners pause first, then `guidedNavState` is paused and destroyed. Because the
        // constructor is the only caller of initialize, a later `onActivate` or `onResume` reaches
        // a destroyed `guidedNavState`.
        for (RouteChangeListener listener : this.listeners) {
            listener.onPause();
        }

        this.guidedNavState.onPause();
        this.guidedNavState.destroy();
    }

    @Override
    public final void onActivate() {
        // Mirrors `onPause` in reverse: `guidedNavState` is activated before any listener.
        this.guidedNavState.onActivate();

        for (RouteChangeListener listener : this.listeners) {
            listener.onActivate();
        }
    }

    @Override
    public final void onSaveState(Bundle outState) {
        // All components write into the one `outState`, shared state first.
        this.guidedNavState.onSaveState(outState);

        for (RouteChangeListener listener : this.listeners) {
            listener.onSaveState(outState);
        }
    }

    @Override
    public final void onConfigChanged(Configuration configChanged) {
        // The shared state sees the new configuration before the components that depend on it.
        this.guidedNavState.onConfigChanged(configChanged);

        for (RouteChangeListener listener : this.listeners) {
            listener.onConfigChanged(configChanged);
        }
    }

    @Override
    public final void onResume() {
        // Unlike `onActivate`, listeners resume before `guidedNavState`.
        for (RouteChangeListener listener : this.listeners) {
            listener.onResume();
        }

        this.guidedNavState.onResume();
    }

    @Override
    public final void onRouteChanged(NavigationState navigationState, @Nullable NavigationState previousState) {
        // The shared controller is not notified here. `previousState` may be null and is passed
        // through as is.
        for (RouteChangeListener listener : this.listeners) {
            listener.onRouteChanged(navigationState, previousState);
        }
    }
}
