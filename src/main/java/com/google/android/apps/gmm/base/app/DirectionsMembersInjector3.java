/*
 * Fills the injectable fields of a TransitStationFragment passed to a(Object). The event logger,
 * map, background executor, route store, view factory and host services are resolved now. Null
 * event loggers, executors or maps throw NullPointerException. StationCardFactory2 and
 * DirectionsButtonFactory get providers instead, most created on first use and cached on the
 * activity or app component so other injectors share them. The station-specific providers are
 * AppProviderFactory instances that read back through this injector's component. They are cached
 * in this object's volatile fields, so repeated injections with the same injector reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.buttons.ButtonConfig;
import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.layout.LayoutCoordinator;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.apps.gmm.directions.TransitStationFragment;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.routes.RouteStore;
import com.google.android.apps.gmm.directions.station.departures.StationCardDependencies;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory2;
import com.google.android.apps.gmm.directions.station.departures.StationLinesFactory;
import com.google.android.apps.gmm.directions.station.departures.StationSource;
import com.google.android.apps.gmm.directions.station.transit.NearbyStationFinder;
import com.google.android.apps.gmm.directions.station.transit.StationCacheKey;
import com.google.android.apps.gmm.directions.station.transit.StationRequesterFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.api.ConstellationsManager;
import com.google.android.apps.gmm.place.api.PlaceOpener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.Settings;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

final class DirectionsMembersInjector3 implements dagger.a.b_2 {
    /**
     * Public because AppProviderFactory case 4 stores the index 5 provider here.
     */
    public volatile f.b.b_2<StationCacheKey> stationHelperProvider;
    /**
     * Each cached field holds the AppProviderFactory for one index: configProvider 0,
     * viewBinderProvider 1, stationServiceProvider 2, stationViewProvider 3,
     * stationPresenterProvider 4, nearbyStationsProvider 6.
     */
    private volatile f.b.b_2<ButtonConfig> configProvider;
    private volatile f.b.b_2<StationCardDependencies> stationServiceProvider;
    private volatile f.b.b_2<ViewBinder> viewBinderProvider;
    private volatile f.b.b_2<StationLinesFactory> stationViewProvider;
    private volatile f.b.b_2<StationRequesterFactory> stationPresenterProvider;
    private volatile f.b.b_2<NearbyStationFinder> nearbyStationsProvider;
    /**
     * Root of every lookup, and AppProviderFactory reads it through this public field.
     */
    public final ActivityComponentImpl component;

    DirectionsMembersInjector3(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        // Anything other than a TransitStationFragment fails here with ClassCastException.
        TransitStationFragment fragment = (TransitStationFragment) instance;
        // These first values are resolved now rather than wrapped in providers, so injection stops
        // with NullPointerException if the parent component or map host returns null.
        EventLogger baseEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (baseEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.baseEventLogger = baseEventLogger;
        MapController map = this.component.getMapHost().isReady();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (map == null) {
            throw new NullPointerException();
        }
        // The Optional is always present, because a null map has already thrown.
        fragment.optionalMap = com.google.common.base.Optional.of(map);
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.backgroundExecutor = backgroundExecutor;
        // A new BindingContext and RouteStore are made per injection, so no two injected fragments
        // share a RouteStore.
        BindingContext bindingContext = new BindingContext();
        fragment.routeStore = new RouteStore(bindingContext);
        fragment.sheetController = this.component.appServices();
        fragment.viewFactory = this.component.getViewBinder();
        // From here on the values are providers for StationCardFactory2, collected in the order
        // its constructor takes them.
        f.b.b_2 activityProvider = this.component.activityProvider;
        f.b.b_2 featureProvider = this.component.getFeatureProvider();
        // Built and stored only on the first injection; later injections reuse the cached
        // provider.
        f.b.b_2 config = this.configProvider;
        if (config == null) {
            config = new AppProviderFactory<ButtonConfig>(this, 0);
            this.configProvider = config;
        }
        ActivityComponentImpl activityComponent = this.component;
        f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<ViewFactory>(activityComponent, 22);
            activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        AppComponentImpl appComponent = this.component.appComponent;
        // Shared with AppProviderFactory cases 0 and 2, all of which create it with
        // SwitchingProvider32 index 1.
        f.b.b_2 clockProvider = appComponent.clockProvider2;
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32<Clock>(appComponent, 1);
            appComponent.clockProvider2 = clockProvider;
        }
        f.b.b_2 viewBinder = this.viewBinderProvider;
        if (viewBinder == null) {
            viewBinder = new AppProviderFactory<ViewBinder>(this, 1);
            this.viewBinderProvider = viewBinder;
        }
        // Cached on the activity component; the directions button code below reads this same field
        // again.
        f.b.b_2 directionsApiProvider = activityComponent.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = new SwitchingProvider27<DirectionsApi>(activityComponent, 46);
            activityComponent.directionsApiProvider = directionsApiProvider;
        }
        f.b.b_2 placeProvider = activityComponent.placeProvider;
        if (placeProvider == null) {
            placeProvider = new SwitchingProvider27<PlaceOpener>(activityComponent, 17);
            activityComponent.placeProvider = placeProvider;
        }
        f.b.b_2 personalPlacesProvider = activityComponent.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new SwitchingProvider27<PersonalPlacesManager>(activityComponent, 48);
            activityComponent.personalPlacesProvider = personalPlacesProvider;
        }
        f.b.b_2 directionsControllerProvider = this.component.appComponent.getDirectionsController();
        f.b.b_2 mapControllerProvider = activityComponent.mapProvider3;
        if (mapControllerProvider == null) {
            mapControllerProvider = new SwitchingProvider27<MapController>(activityComponent, 36);
            activityComponent.mapProvider3 = mapControllerProvider;
        }
        f.b.b_2 markerManagerProvider = activityComponent.mapProvider;
        if (markerManagerProvider == null) {
            markerManagerProvider = new SwitchingProvider27<MarkerManager>(activityComponent, 86);
            activityComponent.mapProvider = markerManagerProvider;
        }
        f.b.b_2 layoutProvider = activityComponent.layoutProvider4;
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider27<LayoutCoordinator>(activityComponent, 125);
            activityComponent.layoutProvider4 = layoutProvider;
        }
        // These providers come from component getters rather than from fields cached here.
        f.b.b_2<AgencyInfoFactory> agencyInfoProvider = this.component.getAgencyInfoProvider();
        // AppProviderFactory indexes 2, 3, 4 and 6 are requested here; index 5 is only created
        // inside index 4.
        f.b.b_2 stationService = this.stationServiceProvider;
        if (stationService == null) {
            stationService = new AppProviderFactory<StationCardDependencies>(this, 2);
            this.stationServiceProvider = stationService;
        }
        f.b.b_2 stationView = this.stationViewProvider;
        if (stationView == null) {
            stationView = new AppProviderFactory<StationLinesFactory>(this, 3);
            this.stationViewProvider = stationView;
        }
        f.b.b_2 stationPresenter = this.stationPresenterProvider;
        if (stationPresenter == null) {
            stationPresenter = new AppProviderFactory<StationRequesterFactory>(this, 4);
            this.stationPresenterProvider = stationPresenter;
        }
        f.b.b_2 nearbyStations = this.nearbyStationsProvider;
        if (nearbyStations == null) {
            nearbyStations = new AppProviderFactory<NearbyStationFinder>(this, 6);
            this.nearbyStationsProvider = nearbyStations;
        }
        f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32<ServerParameters>(appComponent, 72);
            appComponent.networkConfigProvider2 = networkConfigProvider;
        }
        f.b.b_2<StationSource> stationSourceProvider = this.component.getStationProvider();
        f.b.b_2<ConstellationsManager> constellationsProvider = this.component.getConstellationsProvider();
        // The app component's clockProvider4 field holds the Settings provider, built with
        // SwitchingProvider32 index 2.
        f.b.b_2 settingsProvider = appComponent.clockProvider4;
        if (settingsProvider == null) {
            settingsProvider = new SwitchingProvider32<Settings>(appComponent, 2);
            appComponent.clockProvider4 = settingsProvider;
        }
        // Twenty-two providers are passed by position, and many are raw-typed, so swapping two
        // would still compile but feed the wrong dependency.
        fragment.stationCardFactory = new StationCardFactory2(activityProvider, featureProvider, config,
                viewFactoryProvider, clockProvider, viewBinder, directionsApiProvider, placeProvider,
                personalPlacesProvider, directionsControllerProvider, mapControllerProvider, markerManagerProvider,
                layoutProvider, agencyInfoProvider, stationService, stationView, stationPresenter, nearbyStations,
                networkConfigProvider, stationSourceProvider, constellationsProvider, settingsProvider);
        // directionsApiProvider was already stored above. Both reads below therefore get the same
        // provider, and each is wrapped in its own dagger.internal.g_2 holder for
        // DirectionsButtonFactory.
        f.b.b_2 buttonActivityProvider = activityComponent.activityProvider;
        f.b.b_2 firstDirectionsApi = activityComponent.directionsApiProvider;
        if (firstDirectionsApi == null) {
            firstDirectionsApi = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.directionsApiProvider = firstDirectionsApi;
        }
        if (firstDirectionsApi == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 firstDirectionsApiHolder = new dagger.internal.g_2<>(firstDirectionsApi);
        f.b.b_2 secondDirectionsApi = activityComponent.directionsApiProvider;
        if (secondDirectionsApi == null) {
            secondDirectionsApi = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.directionsApiProvider = secondDirectionsApi;
        }
        if (secondDirectionsApi == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 secondDirectionsApiHolder = new dagger.internal.g_2<>(secondDirectionsApi);
        fragment.directionsButtonFactory = new DirectionsButtonFactory(buttonActivityProvider,
                firstDirectionsApiHolder, secondDirectionsApiHolder);
        // A second getEventLogger call fills eventLogger, with the same null check as
        // baseEventLogger at the start.
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        // hostServices is assigned last and without a null check.
        fragment.hostServices = this.component.getHostServices();
    }
}
