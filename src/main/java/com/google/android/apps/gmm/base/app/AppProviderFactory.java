/*
 * Builds the objects that the TransitStationFragment's station card factory depends on, one kind
 * per providerIndex, and every call to a() constructs a new instance. DirectionsMembersInjector3
 * creates one AppProviderFactory per index and caches each in its own fields. a() reaches through
 * that injector's activity component and its app component for dependencies. The first time a case
 * needs a shared SwitchingProvider32 or SwitchingProvider27, it creates that provider and stores
 * it on the component. Case 4 creates and caches the index 5 factory on the injector, so one of
 * these providers can feed another. Any index outside 0 to 6 fails with an AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.buttons.ButtonConfig;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.TransitStationFragment;
import com.google.android.apps.gmm.directions.api.TransitStationApi;
import com.google.android.apps.gmm.directions.routing2.DirectionsController;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.directions.station.departures.DepartureBoard;
import com.google.android.apps.gmm.directions.station.departures.StationCardDependencies;
import com.google.android.apps.gmm.directions.station.departures.StationLinesFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;
import com.google.android.apps.gmm.directions.station.transit.NearbyStationFinder;
import com.google.android.apps.gmm.directions.station.transit.StationCacheKey;
import com.google.android.apps.gmm.directions.station.transit.StationRequesterFactory;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.transport.RequestSender;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsReporter;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

final class AppProviderFactory<T> implements f.b.b_2<T> {
    /**
     * Fixed at construction and selects the case of a() that runs, so one factory always yields
     * the same kind of object.
     */
    private final int providerIndex;
    /**
     * Source of every dependency through its component field. Case 4 also writes the index 5
     * provider into its stationHelperProvider field.
     */
    private final DirectionsMembersInjector3 injector;

    @Override
    public final T a() {
        // Only indexes 0 to 6 are handed out: 0 to 4 and 6 by DirectionsMembersInjector3, and 5 by
        // case 4 below.
        int index = this.providerIndex;
        Object provided;
        switch (index) {
            // ButtonConfig receives providers rather than values, so no executor or clock is
            // resolved until ButtonConfig asks for one.
            case 0: {
                DirectionsMembersInjector3 membersInjector = this.injector;
                f.b.b_2 featureProvider = membersInjector.component.getFeatureProvider();
                AppComponentImpl appComponent = membersInjector.component.appComponent;
                f.b.b_2 listeningExecutorProvider = appComponent.listeningExecutorProvider;
                // The first caller creates the shared provider and stores it on the app component;
                // later cases and injectors find it set and reuse that same instance.
                if (listeningExecutorProvider == null) {
                    listeningExecutorProvider = new SwitchingProvider32<com.google.common.util.a.cg>(appComponent, 318);
                    appComponent.listeningExecutorProvider = listeningExecutorProvider;
                }
                f.b.b_2 executorProvider = appComponent.executorProvider;
                if (executorProvider == null) {
                    executorProvider = new SwitchingProvider32<Executor>(appComponent, 105);
                    appComponent.executorProvider = executorProvider;
                }
                // clockProvider2 is also read by case 2 and by DirectionsMembersInjector3, and
                // each creates it with index 1. Whichever runs first stores it and the others
                // reuse it.
                f.b.b_2<Clock> clockProvider = appComponent.clockProvider2;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<>(appComponent, 1);
                    appComponent.clockProvider2 = clockProvider;
                }
                provided = new ButtonConfig(featureProvider, listeningExecutorProvider, executorProvider, clockProvider);
                break;
            }
            case 1:
                // The binder is tied to TransitStationFragment and needs nothing from the
                // component graph.
                provided = new ViewBinder(TransitStationFragment.class);
                break;
            // The Application and DirectionsController are resolved now and passed as instances,
            // while TransitItemFactory only gets providers that resolve later.
            case 2: {
                DirectionsMembersInjector3 membersInjector = this.injector;
                Application application = membersInjector.component.appComponent.parentComponent.getApplication();
                // A null Application from the parent component stops construction with a
                // NullPointerException before StationCardDependencies is built.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                DirectionsController directionsController = membersInjector.component.appComponent.directionsController();
                ActivityComponentImpl activityComponent = membersInjector.component;
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2 applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new SwitchingProvider32<Application>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    networkConfigProvider = new SwitchingProvider32<ServerParameters>(appComponent, 72);
                    appComponent.networkConfigProvider2 = networkConfigProvider;
                }
                f.b.b_2 clockProvider = appComponent.clockProvider2;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<Clock>(appComponent, 1);
                    appComponent.clockProvider2 = clockProvider;
                }
                f.b.b_2<DepartureViewParams> directionsViewProvider = activityComponent.getDirectionsViewProvider();
                // The activity component's stationProvider field caches the DepartureBoard
                // provider, created with SwitchingProvider27 index 311 on first use.
                f.b.b_2 departureBoardProvider = activityComponent.stationProvider;
                if (departureBoardProvider == null) {
                    departureBoardProvider = new SwitchingProvider27<DepartureBoard>(activityComponent, 311);
                    activityComponent.stationProvider = departureBoardProvider;
                }
                TransitItemFactory transitItemFactory = new TransitItemFactory(applicationProvider,
                        networkConfigProvider, clockProvider, directionsViewProvider, departureBoardProvider);
                provided = new StationCardDependencies(application, directionsController, transitItemFactory);
                break;
            }
            // Every StationLinesFactory argument is a provider. The view factory provider uses
            // SwitchingProvider27 index 22, the same index DirectionsMembersInjector3 uses, so
            // both share one cached instance.
            case 3: {
                DirectionsMembersInjector3 membersInjector = this.injector;
                AppComponentImpl appComponent = membersInjector.component.appComponent;
                f.b.b_2 applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new SwitchingProvider32<Application>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                f.b.b_2 featureProvider = membersInjector.component.getFeatureProvider();
                ActivityComponentImpl activityComponent = membersInjector.component;
                f.b.b_2<ViewFactory> viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 directionsControllerProvider = membersInjector.component.appComponent.getDirectionsController();
                provided = new StationLinesFactory(applicationProvider, featureProvider, viewFactoryProvider,
                        directionsControllerProvider);
                break;
            }
            // StationRequesterFactory gets the station API, a StationCacheKey provider, and the
            // background executor, UI executor, analytics and resources providers, all unresolved.
            case 4: {
                DirectionsMembersInjector3 membersInjector = this.injector;
                ActivityComponentImpl activityComponent = membersInjector.component;
                f.b.b_2 stationApiProvider = activityComponent.stationApiProvider;
                if (stationApiProvider == null) {
                    stationApiProvider = new SwitchingProvider27<TransitStationApi>(activityComponent, 822);
                    activityComponent.stationApiProvider = stationApiProvider;
                }
                // The StationCacheKey provider is this class at index 5. It is cached on the
                // injector, so every StationRequesterFactory built through that injector shares
                // it.
                f.b.b_2 stationHelper = membersInjector.stationHelperProvider;
                if (stationHelper == null) {
                    stationHelper = new AppProviderFactory<StationCacheKey>(membersInjector, 5);
                    membersInjector.stationHelperProvider = stationHelper;
                }
                AppComponentImpl appComponent = membersInjector.component.appComponent;
                f.b.b_2 executorProvider = appComponent.executorProvider;
                if (executorProvider == null) {
                    executorProvider = new SwitchingProvider32<Executor>(appComponent, 105);
                    appComponent.executorProvider = executorProvider;
                }
                f.b.b_2<Executor> uiExecutorProvider = appComponent.getUiExecutorProvider();
                f.b.b_2 analyticsProvider = appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    analyticsProvider = new SwitchingProvider32<AnalyticsReporter>(appComponent, 14);
                    appComponent.analyticsProvider = analyticsProvider;
                }
                f.b.b_2<Resources> resourcesProvider = appComponent.getResourcesProvider();
                provided = new StationRequesterFactory(stationApiProvider, stationHelper, executorProvider,
                        uiExecutorProvider, analyticsProvider, resourcesProvider);
                break;
            }
            // Reached only through the index 5 provider created in case 4. The ClockProvider is
            // resolved eagerly, and a null one throws NullPointerException.
            case 5: {
                ClockProvider clockProvider = this.injector.component.appComponent.parentComponent.getClockProvider();
                if (clockProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                provided = new StationCacheKey(clockProvider);
                break;
            }
            case 6: {
                DirectionsMembersInjector3 membersInjector = this.injector;
                // NearbyStationsApi is built inline and not cached, so each NearbyStationFinder
                // gets its own instance.
                NearbyStationsApi nearbyStationsApi = new NearbyStationsApi(
                        (RequestSender) membersInjector.component.appComponent.getRequestSenderProvider(),
                        membersInjector.component.appComponent.directionsController());
                Executor backgroundExecutor = membersInjector.component.appComponent.parentComponent.getBackgroundExecutor();
                if (backgroundExecutor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                provided = new NearbyStationFinder(nearbyStationsApi, backgroundExecutor);
                break;
            }
            default:
                // The AssertionError carries the unexpected index.
                throw new AssertionError(index);
        }
        // This unchecked cast holds because each creator pairs an index with its matching type
        // argument, for example index 2 with StationCardDependencies.
        return (T) provided;
    }

    /**
     * Nothing is resolved here; all work waits until a() is called.
     */
    AppProviderFactory(DirectionsMembersInjector3 injector, final int providerIndex) {
        this.injector = injector;
        this.providerIndex = providerIndex;
    }
}
