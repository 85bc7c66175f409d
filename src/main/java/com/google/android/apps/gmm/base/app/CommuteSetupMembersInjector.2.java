/*
 * Fills the fields of a CommuteSetup instance from the activity component and from its app and
 * parent components. Direct values such as the event logger, background executor and clock are
 * fetched on each call and checked for null. The setup factory instead receives fifteen provider
 * objects, each looked up on its owning component and created there on first use. Four of those
 * providers belong to this injector: they are SwitchingProvider instances that build card
 * bindings, the nearby stations API, the place repository holder and the setup defaults on demand.
 * The fragment factory is likewise created once per activity component and then reused.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.factory.FragmentFactory;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetup;
import com.google.android.apps.gmm.directions.commute.setup.model.PlaceRepositoryHolder;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.commute.setup.binding.CardBindings;
import com.google.android.apps.gmm.directions.commute.setup.ui.CommuteSetupFactory;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.concurrent.Executor;
import com.google.android.apps.gmm.place.PlaceRequestManager;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;

/**
 * The four provider fields below persist across calls to a(), so every CommuteSetup injected
 * through the same injector instance shares those providers.
 */
final class CommuteSetupMembersInjector
implements dagger.a.b_2 {
    /**
     * Filled lazily by a(); volatile, so a provider stored during one injection is visible to a
     * later injection on another thread.
     */
    private volatile f.b.b_2<CardBindings> cardBindingsProvider;
    private volatile f.b.b_2<NearbyStationsApi> nearbyStationsApiProvider;
    private volatile f.b.b_2<PlaceRepositoryHolder> placeRepositoryHolderProvider;
    private volatile f.b.b_2<SetupDefaults> setupDefaultsProvider;
    public final ActivityComponentImpl activityComponent;

    /**
     * The cast comes first, so an argument of another type fails with ClassCastException before
     * any field is written. Fields are then assigned in sequence, so a null from a component
     * getter stops the call with the earlier fields already set and the later ones untouched.
     */
    @Override
    public final void a(Object instance) {
        CommuteSetup commuteSetup = (CommuteSetup) instance;
        EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetup.eventLogger = eventLogger;
        MapController mapController = this.activityComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so once this line runs mapController always holds a present
        // Optional.
        commuteSetup.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetup.executor = executor;
        commuteSetup.appServices = this.activityComponent.appServices();
        commuteSetup.viewBinderDelegate = this.activityComponent.getViewBinder();
        // Unlike the delegate above, viewBinder gets a fresh instance on every injection rather
        // than one obtained from the component.
        commuteSetup.viewBinder = new com.google.android.libraries.curvular.bg();
        // Cached providers are created on first use and stored back on their owner.
        AppComponentImpl appComponent = this.activityComponent.appComponent;
        // Example of the cache pattern: on the first injection appComponent.applicationProvider is
        // null, so an AppSwitchingProvider with id 0 is created and stored on the app component. A
        // second injection, or any other code reading that field, then reuses the same object.
        f.b.b_2<Application> applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = new AppSwitchingProvider<>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
        }
        // Owned by this injector: id 0 makes SwitchingProvider.a() construct a new CardBindings.
        f.b.b_2<CardBindings> cardBindingsProvider = this.cardBindingsProvider;
        if (cardBindingsProvider == null) {
            cardBindingsProvider = new SwitchingProvider<>(this, 0);
            this.cardBindingsProvider = cardBindingsProvider;
        }
        // Same object as the field; the local only shortens the activity-component lookups below.
        ActivityComponentImpl activityComponent = this.activityComponent;
        f.b.b_2<com.google.android.libraries.curvular.az> viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
            activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        // Taken from the app component on every injection, with no null check and no caching here.
        f.b.b_2 directionsControllerProvider = activityComponent.appComponent.getDirectionsController();
        f.b.b_2<LayoutBoundsProvider> layoutProvider = activityComponent.layoutProvider;
        if (layoutProvider == null) {
            layoutProvider = new ActivitySwitchingProvider<>(activityComponent, 125);
            activityComponent.layoutProvider = layoutProvider;
        }
        f.b.b_2<MapController> mapControllerProvider = activityComponent.mapControllerProvider;
        if (mapControllerProvider == null) {
            mapControllerProvider = new ActivitySwitchingProvider<>(activityComponent, 36);
            activityComponent.mapControllerProvider = mapControllerProvider;
        }
        f.b.b_2<MarkerManager> mapProvider = activityComponent.mapProvider;
        if (mapProvider == null) {
            mapProvider = new ActivitySwitchingProvider<>(activityComponent, 86);
            activityComponent.mapProvider = mapProvider;
        }
        // Id 1 builds a NearbyStationsApi from the app component's request factory and offline
        // provider.
        f.b.b_2<NearbyStationsApi> nearbyStationsApiProvider = this.nearbyStationsApiProvider;
        if (nearbyStationsApiProvider == null) {
            nearbyStationsApiProvider = new SwitchingProvider<>(this, 1);
            this.nearbyStationsApiProvider = nearbyStationsApiProvider;
        }
        f.b.b_2<com.google.android.libraries.curvular.bg> curvularBgProvider = activityComponent.curvularBgProvider;
        if (curvularBgProvider == null) {
            curvularBgProvider = new ActivitySwitchingProvider<>(activityComponent, 108);
            activityComponent.curvularBgProvider = curvularBgProvider;
        }
        f.b.b_2<StationRouteCallback> directionsApiProvider = activityComponent.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 822);
            activityComponent.directionsApiProvider = directionsApiProvider;
        }
        f.b.b_2<EventBus> eventBusProvider = appComponent.eventBusProvider;
        if (eventBusProvider == null) {
            eventBusProvider = new AppSwitchingProvider<>(appComponent, 2);
            appComponent.eventBusProvider = eventBusProvider;
        }
        f.b.b_2<com.google.common.util.a.cg> listeningExecutorProvider = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new AppSwitchingProvider<>(appComponent, 318);
            appComponent.listeningExecutorProvider = listeningExecutorProvider;
        }
        // Ids 2 and 3 build the place repository holder and the setup defaults.
        f.b.b_2<PlaceRepositoryHolder> placeRepositoryHolderProvider = this.placeRepositoryHolderProvider;
        if (placeRepositoryHolderProvider == null) {
            placeRepositoryHolderProvider = new SwitchingProvider<>(this, 2);
            this.placeRepositoryHolderProvider = placeRepositoryHolderProvider;
        }
        f.b.b_2<SetupDefaults> setupDefaultsProvider = this.setupDefaultsProvider;
        if (setupDefaultsProvider == null) {
            setupDefaultsProvider = new SwitchingProvider<>(this, 3);
            this.setupDefaultsProvider = setupDefaultsProvider;
        }
        f.b.b_2<AnalyticsLogger> analyticsProvider = appComponent.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new AppSwitchingProvider<>(appComponent, 14);
            appComponent.analyticsProvider = analyticsProvider;
        }
        // Arguments are positional, so their order must match the parameters of the
        // CommuteSetupFactory constructor.
        commuteSetup.setupFactory = new CommuteSetupFactory(applicationProvider, cardBindingsProvider, viewFactoryProvider, directionsControllerProvider, layoutProvider, mapControllerProvider, mapProvider, nearbyStationsApiProvider, curvularBgProvider, directionsApiProvider, eventBusProvider, listeningExecutorProvider, placeRepositoryHolderProvider, setupDefaultsProvider, analyticsProvider);
        ClockProvider clockProvider = this.activityComponent.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetup.clock = clockProvider;
        // Built from the activity once and cached on the activity component, so every CommuteSetup
        // injected for that activity receives the same fragmentStack object.
        FragmentFactory fragmentFactory = activityComponent.fragmentFactory;
        if (fragmentFactory == null) {
            fragmentFactory = new FragmentFactory(activityComponent.activity);
            activityComponent.fragmentFactory = fragmentFactory;
        }
        commuteSetup.fragmentStack = fragmentFactory;
    }

    /**
     * The activity component is the single entry point through which every dependency above is
     * reached.
     */
    CommuteSetupMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

/**
 * Builds one of the injector's four dependencies, chosen by providerId, and each call to a()
 * constructs a new instance.
 */
final class SwitchingProvider<T>
implements f.b.b_2<T> {
    private final int providerId;
    private final CommuteSetupMembersInjector injector;

    @SuppressWarnings(value="unchecked")
    @Override
    public final T a() {
        switch (providerId) {
            case 0: {
                return (T)new CardBindings();
            }
            case 1: {
                return (T)new NearbyStationsApi((RequestFactory) this.injector.activityComponent.appComponent.getRequestFactory(), this.injector.activityComponent.appComponent.getOfflineProvider());
            }
            case 2: {
                // The place request manager is read when a() runs, not when the provider was
                // created.
                PlaceRequestManager placeRequestManager = this.injector.activityComponent.getPlaceRequestManager();
                return (T)new PlaceRepositoryHolder(placeRequestManager);
            }
            case 3: {
                return (T)new SetupDefaults();
            }
        }
        // Any id outside 0 to 3 ends here; for example, new SwitchingProvider<>(injector, 4).a()
        // throws an AssertionError carrying 4.
        throw new AssertionError(providerId);
    }

    SwitchingProvider(CommuteSetupMembersInjector commuteSetupMembersInjector, int n) {
        this.injector = commuteSetupMembersInjector;
        this.providerId = n;
    }
}
}
