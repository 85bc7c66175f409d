package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.account.impl.AccountController;
import com.google.android.apps.gmm.activity.ActivityController;
import com.google.android.apps.gmm.addaplace.AddAPlaceFragment;
import com.google.android.apps.gmm.addaplace.controller.AddAPlaceController;
import com.google.android.apps.gmm.addaplace.controller.ReportProblemWebView;
import com.google.android.apps.gmm.base.activity.ActivityLifecycleHandler;
import com.google.android.apps.gmm.base.transition.BaseActivity;
import com.google.android.apps.gmm.base.activity.api.AppState;
import com.google.android.apps.gmm.base.activity.cache.BaseCache;
import com.google.android.apps.gmm.base.activity.citation.CitationController;
import com.google.android.apps.gmm.base.activity.features.ActivityFeatures;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.MainViewBinder;
import com.google.android.apps.gmm.base.layout.api.LayoutBinder;
import com.google.android.apps.gmm.base.layout.api.LayoutCallback;
import com.google.android.apps.gmm.base.lifecycle.AppLifecycle;
import com.google.android.apps.gmm.base.mapsupport.LocationSource;
import com.google.android.apps.gmm.base.mapsupport.SchedulerAdapter;
import com.google.android.apps.gmm.base.mapsupport.api.MapLayerController;
import com.google.android.apps.gmm.base.mapsupport.config.MapSettingsAdapter;
import com.google.android.apps.gmm.directions.DirectionsModelFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsLauncher;
import com.google.android.apps.gmm.directions.station.details.StationDetailsController;
import com.google.android.apps.gmm.explore.ExploreController;
import com.google.android.apps.gmm.explore.library.ui.LibraryViewModel;
import com.google.android.apps.gmm.feature.core.FeatureController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardLoader;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.layers.api.LayersStateController;
import com.google.android.apps.gmm.localstream.impl.LocalStreamController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.component.MapOptions;
import com.google.android.apps.gmm.map.component.MapOptionsBuilder;
import com.google.android.apps.gmm.map.component.api.MapComponent;
import com.google.android.apps.gmm.map.component.api.MapComponentBuilder;
import com.google.android.apps.gmm.map.component.data.Source;
import com.google.android.apps.gmm.map.config.DefaultStyleSource;
import com.google.android.apps.gmm.mappointpicker.MapPointPicker;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerController;
import com.google.android.apps.gmm.mapsactivity.page.MapsActivityPage;
import com.google.android.apps.gmm.navigation.api.NavigationController;
import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalController;
import com.google.android.apps.gmm.navigation.ui.auto.AutoNavigationHost;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiController;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.photo.display.api.PhotoController;
import com.google.android.apps.gmm.place.action.PlaceActionController;
import com.google.android.apps.gmm.place.info.card.PlaceCardController;
import com.google.android.apps.gmm.place.rap.RapController;
import com.google.android.apps.gmm.place.review.api.ReviewController;
import com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemPresenterFactory;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.session.SessionController;
import com.google.android.apps.gmm.shared.net.NetFetcher;
import com.google.android.apps.gmm.shared.net.NetworkClient;
import com.google.android.apps.gmm.shared.net.v2.service.ServiceClient;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.threading.Scheduler;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.traffic.notification.TrafficNotificationController;
import com.google.android.apps.gmm.tutorial.TutorialController;
import com.google.android.apps.gmm.ugc.thanks.display.ThanksController;
import com.google.android.apps.gmm.uikit.UiStateController;
import com.google.android.libraries.config.api.LibraryConfig;
import com.google.android.libraries.curvular.ViewContext;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.common.collect.RegularImmutableMap;
import com.google.maps.proto.model.StyleData;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level component that serves bindings tied to activity and delegates app-wide bindings
 * to appComponent. Providers are created on first use and kept in volatile fields, so a provider
 * stored by one thread is visible to the others. The layout binder and the map component are each
 * built once, under the MemoizedSentinel double check.
 */
final class ActivityComponentImpl implements PageComponent {
    public volatile FragmentStack fragmentFactory;
    public volatile Provider<LayoutCallback> layoutProvider2;
    public volatile Provider<MapLayerController> layerProvider;
    public volatile Provider<PassiveAssistController> passiveAssistProvider;
    public volatile Provider<ReviewController> reviewControllerProvider;
    public volatile Provider<SearchController> searchControllerProvider;
    public volatile Provider<DirectionsApi> directionsApiProvider;
    public volatile Provider<LayersStateController> layersStateControllerProvider;
    public volatile Provider<LayersController> layerControllerProvider;
    public volatile Provider<LayoutBinder> layoutProvider3;
    public volatile Provider<MapController> mapProvider3;
    public volatile Provider<DirectionsLauncher> directionsLauncherProvider;
    public volatile Provider<PlaceCardController> placeCardControllerProvider;
    public volatile Provider<PhotoController> photoControllerProvider;
    public volatile Provider<PlacesCardController> placesCardControllerProvider;
    public volatile Provider<StationDetailsController> stationDetailsControllerProvider;
    public volatile Provider<LocalStreamController> localStreamControllerProvider;
    public volatile Provider<FeatureController> featureControllerProvider;
    public volatile Provider<ActivityController> activityProvider2;
    public volatile ServiceClient serviceClient;
    private volatile Provider<NavigationController> navigationControllerProvider;
    private volatile Provider<TrafficNotificationController> trafficNotificationControllerProvider;
    private volatile LibraryViewModel libraryViewModel;
    private volatile Provider<AppLifecycle> appLifecycleProvider;
    public volatile Provider<PlacesCardLoader> placesCardLoaderProvider;
    private volatile Provider<ExploreController> exploreControllerProvider;
    private volatile Provider<AppState> appStateProvider;
    private volatile Provider<CitationController> citationProvider;
    private volatile Provider<BaseCache> baseCacheProvider;
    public volatile Provider genericProvider;
    private volatile Provider<NavigationUiController> navigationUiControllerProvider;
    private volatile Provider otherGenericProvider;
    private volatile Provider<DirectionsModelFactory> directionsModelFactoryProvider;
    private volatile Provider<NetFetcher> netFetcherProvider;
    private volatile Provider<SessionController> sessionControllerProvider;
    private volatile Provider<MapsActivityPage> mapsActivityPageProvider;
    private volatile Provider<MapPointPicker> mapPointPickerProvider;
    private volatile Provider<MapPointPickerController> mapPointPickerControllerProvider;
    private volatile Provider<AccountController> accountControllerProvider;
    private volatile Provider<ArrivalController> arrivalControllerProvider;
    private volatile Provider<PlaceActionController> placeActionControllerProvider;
    private volatile Provider<RapController> rapControllerProvider;
    private volatile Provider<TutorialController> tutorialProvider2;
    private volatile Provider<ActivityLifecycleHandler> baseBaeProvider;
    private volatile Provider<UiStateController> uiStateControllerProvider;
    private volatile Provider<ThanksController> thanksControllerProvider;
    private volatile Provider<AutoNavigationHost> autoNavigationHostProvider;
    public volatile Provider<ViewFactory> viewFactoryProvider;
    public final AppComponentImpl appComponent;
    private volatile Object appStateCache;
    private volatile Object cachedSearchState;
    private volatile Object activityHelperCache;
    private volatile Object layoutCache;
    private volatile Object mapComponentCache;
    public final p activity;
    public final Provider<p> activityProvider;

    @Override
    public final ViewContext viewContext() {
        return getRoutePlanningHelper();
    }

    @Override
    public final DirectionsApi getDirectionsApi() {
        return directionsApi();
    }

    @Override
    public final LocationProvider getLocationProvider() {
        return appComponent.getLocationProvider2();
    }

    public final LayersController layersController() {
        LayersController controller = dragHelperCallback().lookup(LayersController.class);
        // lookup may return null. That case surfaces here as NullPointerException, so callers of
        // layersController never receive null.
        if (controller == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return controller;
    }

    public final LayoutBinder getLayoutBinder() {
        // Double-checked lazy creation of the scoped instance.
        Object layoutCache = this.layoutCache;
        // Any value other than a MemoizedSentinel is the finished binder, and it is returned
        // without taking the lock.
        if (layoutCache instanceof MemoizedSentinel) {
            // Locks the sentinel object itself, so every thread that saw the sentinel waits on the
            // same monitor. The field is read again inside because another thread may have
            // finished building the binder while this one waited.
            synchronized (layoutCache) {
                layoutCache = this.layoutCache;
                if (layoutCache instanceof MemoizedSentinel) {
                    layoutCache = new MainViewBinder(this.activity, getActivityHelper2());
                    // DoubleCheck.reentrantCheck returns the new binder while the field still
                    // holds the sentinel. If building the binder has already stored a different
                    // instance through a reentrant call, it throws instead of letting two binders
                    // exist.
                    this.layoutCache = DoubleCheck.reentrantCheck(this.layoutCache, layoutCache);
                }
            }
        }
        return (LayoutBinder) layoutCache;
    }

    @Override
    public final MapComponent mapComponent() {
        // Double-checked lazy creation of the scoped map component.
        Object cached = this.mapComponentCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            // Same double check as getLayoutBinder: lock the sentinel that was read, then read the
            // field again before building.
            synchronized (cached) {
                result = this.mapComponentCache;
                if (result instanceof MemoizedSentinel) {
                    // A null builder, settings store or scheduler throws NullPointerException
                    // before anything is cached. The field then keeps its sentinel, and the next
                    // call tries the whole build again.
                    MapComponentBuilder builder = appComponent.mapsComponent.mapComponentBuilder();
                    if (builder == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    p mainActivity = this.activity;
                    ActivityFeatures features = activityFeatures();
                    SettingsStore settingsStore = appComponent.parentComponent.getSettingsStore();
                    if (settingsStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapSettingsAdapter mapSettings = new MapSettingsAdapter(settingsStore);
                    LocationProvider locationProvider = appComponent.getLocationProvider2();
                    Scheduler scheduler = appComponent.parentComponent.getScheduler();
                    if (scheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PersonalPlacesStore personalPlaces = appComponent.getPersonalPlacesStore();
                    LocationSource locationSource = new LocationSource(locationProvider);
                    MapComponentBuilder configured = builder.activity(mainActivity)
                            .features(features)
                            .settings(mapSettings)
                            .locationSource(locationSource);
                    MapOptionsBuilder optionsBuilder = new MapOptionsBuilder();
                    optionsBuilder.styleSource = new DefaultStyleSource();
                    // enabled is read after styleSource is set and is not assigned anywhere here,
                    // so MapOptions gets whatever default MapOptionsBuilder holds.
                    boolean enabled = optionsBuilder.enabled;
                    Source<StyleData> styleSource = optionsBuilder.styleSource;
                    MapComponentBuilder withOptions = configured.options(new MapOptions(enabled,
                            styleSource));
                    result = withOptions.scheduler(new SchedulerAdapter(scheduler)).personalPlaces(personalPlaces).build();
                    // As in getLayoutBinder, this stores the component only if no different
                    // instance was stored during the build; otherwise reentrantCheck throws.
                    this.mapComponentCache = DoubleCheck.reentrantCheck(this.mapComponentCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (MapComponent) result;
    }

    @Override
    public final void injectMembers(AddAPlaceFragment fragment) {
        // The parent value is only checked and not kept. A null aborts injection before
        // eventLogger or viewBinder is written to the fragment.
        if (appComponent.parentComponent.getExpParamManager() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        appComponent.getLocationProvider2();
        AppComponentImpl component = appComponent;
        Provider clientConfigProvider = component.clientConfigProvider2;
        // The provider is created on first use and stored on appComponent. BaseActivity injection
        // reads the same field, so whichever injection runs first creates it and the other reuses
        // it.
        if (clientConfigProvider == null) {
            clientConfigProvider = new ScopedProvider<>(component, 7);
            component.clientConfigProvider2 = clientConfigProvider;
        }
        DoubleCheck.lazy(clientConfigProvider);
        EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        fragment.viewBinder = getViewBinder();
        createReportProblemHelper();
        snapshotGenerator();
    }

    @Override
    public final void injectMembers(ReportProblemWebView reportProblemWebView) {
        reportProblemWebView.reportItem = createReportProblemInputs();
        // Both objects are built anew on each injection from the activity provider, not cached on
        // this component.
        reportProblemWebView.addPlaceController = new AddAPlaceController((Provider) activityProvider);
        reportProblemWebView.reportAddress = new ReportProblemPresenterFactory((Provider) activityProvider, getUtilityProvider());
        reportProblemWebView.reportResult = createReportProblemPhotos();
        reportProblemWebView.reportSubmission = createReportProblemAddress();
    }

    @Override
    public final void injectMembers(BaseActivity baseActivity) {
        // The class-keyed map is empty, so only entries from buildFragmentProviderMap can serve
        // fragment injection.
        baseActivity.fragmentInjector = new DispatchingAndroidInjector<>(RegularImmutableMap.EMPTY, (Map) buildFragmentProviderMap());

        // Created on the first BaseActivity injection and reused for every later one on this
        // component.
        FragmentStack fragmentStack = this.fragmentFactory;
        if (fragmentStack == null) {
            fragmentStack = new FragmentStack(this.activity);
            this.fragmentFactory = fragmentStack;
        }
        baseActivity.fragmentStack = fragmentStack;
        baseActivity.dragHelperCallback = this.dragHelperCallback();
        // Every binding below follows one pattern. Read the cached provider field, and on first
        // use create the provider and store it. Then wrap the provider in DoubleCheck.lazy, so the
        // instance is not built until the activity first calls get(), and the same instance is
        // returned after that. Providers stored on appComponent are shared by every activity
        // component built from it. Those stored on this component belong to this activity only.
        Provider provider = appComponent.actionsManagerProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 344);
            appComponent.actionsManagerProvider = provider;
        }
        baseActivity.actionsManager = DoubleCheck.lazy(provider);
        provider = appComponent.navBaseProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 123);
            appComponent.navBaseProvider = provider;
        }
        baseActivity.navBase = DoubleCheck.lazy(provider);
        provider = appComponent.clearcutLoggerProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 273);
            appComponent.clearcutLoggerProvider = provider;
        }
        baseActivity.clearcutLogger = DoubleCheck.lazy(provider);
        // Cached on this component, not on appComponent, so each new activity component creates
        // its own provider.
        provider = this.uiStateControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<Object>(this, 94);
            this.uiStateControllerProvider = provider;
        }
        baseActivity.uiStateController = DoubleCheck.lazy(provider);
        provider = appComponent.callbackProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 101);
            appComponent.callbackProvider = provider;
        }
        baseActivity.callback = DoubleCheck.lazy(provider);
        provider = appComponent.clockProvider2;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 1);
            appComponent.clockProvider2 = provider;
        }
        baseActivity.clock2 = DoubleCheck.lazy(provider);
        baseActivity.cacheManager = DoubleCheck.lazy(appComponent.provideCacheProvider());
        provider = appComponent.clockProvider6;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 95);
            appComponent.clockProvider6 = provider;
        }
        baseActivity.clock6 = DoubleCheck.lazy(provider);
        provider = appComponent.networkConfigProvider2;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 72);
            appComponent.networkConfigProvider2 = provider;
        }
        baseActivity.networkConfig2 = DoubleCheck.lazy(provider);
        baseActivity.geoPresenter = DoubleCheck.lazy(appComponent.geoPresenterProvider);
        provider = appComponent.assistantProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 56);
            appComponent.assistantProvider = provider;
        }
        baseActivity.assistant = DoubleCheck.lazy(provider);
        baseActivity.utility = DoubleCheck.lazy(this.provideUtil());
        provider = this.citationProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 546);
            this.citationProvider = provider;
        }
        baseActivity.citation = DoubleCheck.lazy(provider);
        provider = this.appStateProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 0);
            this.appStateProvider = provider;
        }
        baseActivity.appState = DoubleCheck.lazy(provider);
        provider = appComponent.clockProvider4;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 2);
            appComponent.clockProvider4 = provider;
        }
        baseActivity.clock4 = DoubleCheck.lazy(provider);
        // This is the same field injectMembers(AddAPlaceFragment) fills, so both injections end up
        // with one shared provider.
        provider = appComponent.clientConfigProvider2;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 7);
            appComponent.clientConfigProvider2 = provider;
        }
        baseActivity.clientConfig2 = DoubleCheck.lazy(provider);
        provider = this.layoutProvider3;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 87);
            this.layoutProvider3 = provider;
        }
        baseActivity.layoutBinder = DoubleCheck.lazy(provider);
        baseActivity.activityFeatures = DoubleCheck.lazy(this.getFeatureProvider());
        provider = this.baseBaeProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 547);
            this.baseBaeProvider = provider;
        }
        baseActivity.baseBae = DoubleCheck.lazy(provider);
        provider = appComponent.autoModeProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 124);
            appComponent.autoModeProvider = provider;
        }
        baseActivity.autoMode = DoubleCheck.lazy(provider);
        provider = this.autoNavigationHostProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 548);
            this.autoNavigationHostProvider = provider;
        }
        baseActivity.autoNavigationHost = DoubleCheck.lazy(provider);
        baseActivity.autoNavigation = DoubleCheck.lazy(this.autoNavigationProvider());
        baseActivity.alertController = DoubleCheck.lazy(appComponent.alertControllerProvider());
        provider = this.viewFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 22);
            this.viewFactoryProvider = provider;
        }
        baseActivity.viewFactory = DoubleCheck.lazy(provider);
        provider = this.directionsApiProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 46);
            this.directionsApiProvider = provider;
        }
        baseActivity.directionsApi = DoubleCheck.lazy(provider);
        baseActivity.tileCache = DoubleCheck.lazy(this.appComponent.getTileCacheProvider());
        provider = appComponent.locationProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 3);
            appComponent.locationProvider = provider;
        }
        baseActivity.location = DoubleCheck.lazy(provider);
        baseActivity.myLocationStore = DoubleCheck.lazy(this.provideMyLocationStore());
        baseActivity.account = DoubleCheck.lazy(provideAccountProvider());

        provider = this.layerControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 13);
            this.layerControllerProvider = provider;
        }
        baseActivity.layersController = DoubleCheck.lazy(provider);
        provider = appComponent.loginProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 9);
            appComponent.loginProvider = provider;
        }
        baseActivity.login = DoubleCheck.lazy(provider);
        // The cast through a raw Provider retypes loginProvider() as Provider<LoginView>. Because
        // of erasure nothing is checked at runtime, and a value of another type would only fail
        // where it is used as a LoginView.
        baseActivity.loginViewProvider = (Provider<LoginView>) (Provider) loginProvider();

        provider = this.mapProvider3;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 36);
            this.mapProvider3 = provider;
        }
        baseActivity.mapController = DoubleCheck.lazy(provider);
        provider = this.layerProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 5);
            this.layerProvider = provider;
        }
        baseActivity.mapLayerController = DoubleCheck.lazy(provider);
        baseActivity.featureSet = DoubleCheck.lazy(this.provideWFeatures());
        baseActivity.pseudonymousToken = DoubleCheck.lazy(appComponent.getPseudonymousTokenProvider());
        provider = this.activityProvider2;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 102);
            this.activityProvider2 = provider;
        }
        baseActivity.activityController = DoubleCheck.lazy(provider);
        // Bindings obtained from helper methods skip the field cache. Their providers come from
        // those methods directly and are only wrapped in DoubleCheck.lazy here.
        baseActivity.reservation = DoubleCheck.lazy(reservationProvider());
        provider = this.tutorialProvider2;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 80);
            this.tutorialProvider2 = provider;
        }
        baseActivity.tutorial = DoubleCheck.lazy(provider);
        baseActivity.featureTracker = DoubleCheck.lazy(this.provideFeatureTracker());
        baseActivity.voice = DoubleCheck.lazy(this.voiceProvider());
        provider = appComponent.notificationProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 17);
            appComponent.notificationProvider = provider;
        }
        baseActivity.notification = DoubleCheck.lazy(provider);
        provider = this.appLifecycleProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 551);
            this.appLifecycleProvider = provider;
        }
        baseActivity.appLifecycle = DoubleCheck.lazy(provider);
        provider = this.passiveAssistProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 105);
            this.passiveAssistProvider = provider;
        }
        baseActivity.passiveAssist = DoubleCheck.lazy(provider);
        provider = appComponent.analyticsProvider;

        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 14);
            appComponent.analyticsProvider = provider;
        }
        baseActivity.analytics = DoubleCheck.lazy(provider);
        provider = this.baseCacheProvider;

        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 553);
            this.baseCacheProvider = provider;
        }
        baseActivity.baseCache = DoubleCheck.lazy(provider);
        provider = appComponent.netV2Provider;

        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 349);
            appComponent.netV2Provider = provider;
        }
        baseActivity.netV2 = DoubleCheck.lazy(provider);
        provider = this.netFetcherProvider;

        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 555);
            this.netFetcherProvider = provider;
        }
        baseActivity.netFetcher = DoubleCheck.lazy(provider);
        // Values from parentComponent are assigned directly, not lazily. A null from any of them
        // throws NullPointerException after the earlier fields are already set, so the activity
        // stays partly injected.
        NetworkClient networkClient = appComponent.parentComponent.getNetworkClient();
        if (networkClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        baseActivity.networkClient = networkClient;
        com.google.common.util.a.cg listeningExecutor = appComponent.parentComponent.getListeningExecutor();
        if (listeningExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        baseActivity.listeningExecutor = listeningExecutor;
        Executor executor = appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        baseActivity.executor = executor;
        LibraryConfig libraryConfig = appComponent.parentComponent.getLibraryConfig();
        if (libraryConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        baseActivity.libraryConfig = libraryConfig;
        baseActivity.adsManager = provideAdsManager();
        baseActivity.homeController = homeController();
        baseActivity.guidedNav = appComponent.createGuidedNav();
        baseActivity.taskRunner = appComponent.getTaskRunner();
        // Handed over as a plain Provider, not wrapped in DoubleCheck.lazy, so the activity's
        // field does not memoize the first result.
        Provider<LayoutCallback> layoutCallback = layoutProvider2;
        if (layoutCallback == null) {
            layoutCallback = new SwitchingProvider27<>(this, 1);
            layoutProvider2 = layoutCallback;
        }
        baseActivity.layoutCallbackProvider = layoutCallback;
        baseActivity.asyncView = DoubleCheck.lazy(provideAsyncViewProvider());
        provider = appComponent.modProvider;

        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 291);
            appComponent.modProvider = provider;
        }
        baseActivity.mod = DoubleCheck.lazy(provider);
        // A null Boolean is rejected here like the other parent values. Null is never stored as a
        // third state.
        Boolean featureEnabled = appComponent.parentComponent.isFeatureEnabled();
        if (featureEnabled == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        baseActivity.featureEnabled = featureEnabled;
        TextFormatter textFormatter = appComponent.parentComponent.getTextFormatter();
        if (textFormatter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        baseActivity.textFormatter = textFormatter;
        provider = appComponent.cacheProvider;
        if (provider == null) {
            provider = new ScopedProvider<Object>(appComponent, 350);
            appComponent.cacheProvider = provider;
        }
        baseActivity.dataCache = DoubleCheck.lazy(provider);
    }
}
