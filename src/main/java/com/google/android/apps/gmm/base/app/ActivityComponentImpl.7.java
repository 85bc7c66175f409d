package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.addaplace.submit.SubmissionSenderFactory;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.services.ServiceMap;
import com.google.android.apps.gmm.settings.storage.api.SettingsStore;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;

/**
 * Activity-level component. Provider fields start null and get a ModuleProvider or ScopedProvider
 * on first use. Each cached field holds one instance per component once it is built.
 */
final class ActivityComponentImpl implements PageComponent {
    public final AppComponentImpl appComponent;
    public final android.support.v7.app.p activity;
    /**
     * Each provider field is filled on first need and reused afterwards; null means it has not
     * been created yet.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.debug.DebugCardController> debugCardsProvider;
    public volatile f.b.b_2 bindingProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.RequestClientFactory requestClientFactory;
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.state.DirectionsStateStore> directionsStateProvider;
    public volatile com.google.android.apps.gmm.directions.util.DirectionsHelper directionsHelper;
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.model.RouteOptions> routeOptionsProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.RequestServiceFactory requestServiceFactory;
    public volatile f.b.b_2<com.google.android.apps.gmm.place.header.PlaceHeaderController> placeHeaderProvider;
    public volatile f.b.b_2 componentProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.lists.PersonalPlacesManager> personalPlacesManagerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> majorEventsCardProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesView> personalPlacesProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.map.camera.CameraController> mapProvider2;
    public volatile f.b.b_2<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.layers.state.LayersController> layerControllerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.map.MapController> mapProvider3;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.model.TaskManager> ugcTasksProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.place.personal.intelligence.model.IntelligenceController> personalIntelligenceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher> reportAProblemProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.station.viewmodel.StationViewModel> stationProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlacesCardController> placeCardsProvider3;
    public volatile f.b.b_2<com.google.android.apps.gmm.util.api.IntentHelper> utilProvider2;
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.hashtags.model.HashtagsService> hashtagsProvider2;
    public volatile f.b.b_2 instanceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.location.LocationController> locationProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.model.ThanksController> thanksProvider2;
    /**
     * These cache fields must hold a MemoizedSentinel before the first call; any other value, null
     * included, is returned as-is by the matching method. They are volatile so the unlocked first
     * read sees an instance only after it was fully built and stored under the lock.
     */
    private volatile Object addAPlaceCache;
    private volatile Object backupCache;
    private volatile Object cachedInstance;
    private volatile Object cachedContextMenu;
    private volatile Object singletonCache;

    /**
     * Builds the AddAPlaceFragment once and returns the same instance on later calls. The checks
     * below throw if the activity is not a BaseFragmentActivity or if any required dependency is
     * null.
     */
    final com.google.android.apps.gmm.addaplace.AddAPlaceFragment addAPlaceManager() {
        // Double-checked lazy initialization of the scoped instance.
        Object cached = this.addAPlaceCache;
        Object result;
        // Fast path: once the field holds a built instance, no lock is taken.
        if (cached instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so each cached binding has its own lock and
            // the lock only matters until that binding is built.
            synchronized (cached) {
                // Read again under the lock, because another thread may have finished building
                // while this one waited.
                result = this.addAPlaceCache;
                if (result instanceof MemoizedSentinel) {
                    // This cast throws ClassCastException unless the activity is a
                    // BaseFragmentActivity; a null activity reaches the check below instead.
                    BaseFragmentActivity activity = (BaseFragmentActivity) this.activity;
                    if (activity == null) {
                        // Any throw here happens before the cache is written, so the field keeps
                        // its sentinel and the next call tries again from scratch.
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.libraries.view.toast.ToastManager toastManager = this.appComponent.parentComponent.getToastManager();
                    if (toastManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.storage.PreferenceStore preferenceStore = this.appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.map.MapController mapController = this.getMapModuleProvider().getMapConfig();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher rpcDispatcher = this.getReportProblemDeps();
                    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.appComponent.parentComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl appComponentImpl = this.appComponent;
                    // This provider is created on the shared AppComponentImpl, not on this
                    // component, so every activity component reuses the same
                    // loginControllerProvider once it is set.
                    f.b.b_2 provider = appComponentImpl.loginControllerProvider;
                    if (provider == null) {
                        provider = new ScopedProvider(appComponentImpl, 9);
                        appComponentImpl.loginControllerProvider = (f.b.b_2) provider;
                    }
                    // The login controller is not resolved here; the Lazy calls the provider on
                    // its first get() and keeps that result.
                    dagger.Lazy lazyLoginController = DoubleCheck.lazy(provider);
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl appComponentImpl2 = this.appComponent;
                    f.b.b_2 provider1 = appComponentImpl2.contributionServiceProvider;
                    if (provider1 == null) {
                        provider1 = new ScopedProvider(appComponentImpl2, 7);
                        appComponentImpl2.contributionServiceProvider = (f.b.b_2) provider1;
                    }
                    dagger.Lazy lazyContributionService = DoubleCheck.lazy(provider1);
                    SettingsStore settingsStore = this.appComponent.getSettingsStore();
                    com.google.android.apps.gmm.shared.webview.api.WebViewManager webViewManager = (com.google.android.apps.gmm.shared.webview.api.WebViewManager) this.getWebViewRequestSender();

                    // The constructor runs first and addAPlaceModel is set below, so the instance
                    // is not complete until just before the cache write.
                    com.google.android.apps.gmm.addaplace.AddAPlaceFragment fragment = new com.google.android.apps.gmm.addaplace.AddAPlaceFragment(activity, toastManager, preferenceStore, mapController, rpcDispatcher, eventLogger, clockProvider, lazyLoginController, serverParameters, lazyContributionService, settingsStore, webViewManager);
                    result = fragment;
                    AppComponentImpl appComponentImpl3 = this.appComponent;
                    f.b.b_2 provider2 = appComponentImpl3.loginControllerProvider;
                    if (provider2 == null) {
                        provider2 = new ScopedProvider(appComponentImpl3, 9);
                        appComponentImpl3.loginControllerProvider = (f.b.b_2) provider2;
                    }
                    if (provider2 == null) {
                        throw new NullPointerException();
                    }
                    dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2(provider2);

                    // The SubmissionSenderFactory receives providers rather than instances, so
                    // none of these are resolved while the fragment is being built.
                    f.b.b_2 photoHelperProvider = this.appComponent.getPhotoHelperProvider();
                    f.b.b_2 provider4 = this.reportAProblemProvider;
                    if (provider4 == null) {
                        ModuleProvider provider5 = new ModuleProvider(this, 35);
                        this.reportAProblemProvider = provider5;
                        provider4 = provider5;
                    }
                    // Index 36 is used in every place that fills mapProvider3, so whichever method
                    // fills it first, the same binding results.
                    f.b.b_2 provider5 = this.mapProvider3;
                    if (provider5 == null) {
                        ModuleProvider provider6 = new ModuleProvider(this, 36);
                        this.mapProvider3 = provider6;
                        provider5 = provider6;
                    }
                    f.b.b_2<com.google.android.apps.gmm.photo.api.PhotoService> photoServiceProvider = this.appComponent.getPhotoServiceProvider();
                    f.b.b_2 provider7 = this.layerControllerProvider;
                    if (provider7 == null) {
                        ModuleProvider provider8 = new ModuleProvider(this, 13);
                        this.layerControllerProvider = provider8;
                        provider7 = provider8;
                    }
                    // Field injection has to finish before the cache write below. Otherwise a
                    // thread on the fast path could get a fragment whose addAPlaceModel is still
                    // unset.
                    fragment.addAPlaceModel = new SubmissionSenderFactory(lazyLoginControllerProvider, photoHelperProvider, provider4, provider5, photoServiceProvider, provider7);
                    // reentrantCheck stores the new instance. If a reentrant call on the same
                    // thread already stored a different one, it throws IllegalStateException
                    // instead of silently replacing it.
                    this.addAPlaceCache = DoubleCheck.reentrantCheck(this.addAPlaceCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.addaplace.AddAPlaceFragment) result;
    }

    /**
     * Builds one BackupManagerController per component. Its declared return type is Object, so
     * callers must cast.
     */
    final Object backupManager() {
        Object cached = this.backupCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.backupCache;
                if (result instanceof MemoizedSentinel) {
                    Application application = this.appComponent.parentComponent.getApplication();
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = this.appComponent.parentComponent.getSettingsPreferences();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger = this.appComponent.parentComponent.getAnalyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new com.google.android.apps.gmm.backup.BackupManagerController(application, preferenceStore, analyticsLogger);
                    this.backupCache = DoubleCheck.reentrantCheck(this.backupCache, result);
                }
            }
        } else {
            result = cached;
        }
        return result;
    }

    /**
     * Builds one MapViewController per component. It needs several helper objects built inline and
     * six LibraryConfig fields set before the instance is cached.
     */
    final com.google.android.apps.gmm.base.mapfragment.MapViewController loaderService() {
        Object cached = this.cachedInstance;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.cachedInstance;
                if (result instanceof MemoizedSentinel) {
                    android.support.v7.app.p activity = this.activity;
                    f.b.b_2 provider = this.mapProvider3;
                    if (provider == null) {
                        ModuleProvider provider2 = new ModuleProvider(this, 36);
                        this.mapProvider3 = provider2;
                        provider = provider2;
                    }
                    // Each DoubleCheck.lazy call makes its own wrapper. Each wrapper calls
                    // provider.get() once on first use, so whether the three map wrappers share an
                    // instance depends on how the provider scopes it.
                    dagger.Lazy lazyMapController = DoubleCheck.lazy(provider);
                    AppComponentImpl appComponentImpl = this.appComponent;
                    f.b.b_2 provider3 = appComponentImpl.mapStateProvider;
                    if (provider3 == null) {
                        provider3 = new ScopedProvider(appComponentImpl, 2);
                        appComponentImpl.mapStateProvider = (f.b.b_2) provider3;
                    }
                    dagger.Lazy lazyMapState = DoubleCheck.lazy(provider3);
                    AppComponentImpl appComponentImpl2 = this.appComponent;
                    f.b.b_2 provider4 = appComponentImpl2.mapOptionsProvider;
                    if (provider4 == null) {
                        provider4 = new ScopedProvider(appComponentImpl2, 272);
                        appComponentImpl2.mapOptionsProvider = (f.b.b_2) provider4;
                    }
                    dagger.Lazy lazyMapOptions = DoubleCheck.lazy(provider4);
                    // MapModuleSetup only receives Lazy values, so map state and options are not
                    // created until it asks for them.
                    com.google.android.apps.gmm.base.mapfragment.MapModuleSetup mapModuleSetup = new com.google.android.apps.gmm.base.mapfragment.MapModuleSetup(lazyMapState, lazyMapOptions);
                    Executor executor = this.appComponent.parentComponent.getUiExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // mapProvider3 was filled above, so this check and the one below only reuse
                    // the existing provider.
                    f.b.b_2 provider5 = this.mapProvider3;
                    if (provider5 == null) {
                        ModuleProvider provider6 = new ModuleProvider(this, 36);
                        this.mapProvider3 = provider6;
                        provider5 = provider6;
                    }
                    dagger.Lazy lazyMapController2 = DoubleCheck.lazy(provider5);
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = this.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    f.b.b_2 provider7 = this.mapProvider3;
                    if (provider7 == null) {
                        ModuleProvider provider8 = new ModuleProvider(this, 36);
                        this.mapProvider3 = provider8;
                        provider7 = provider8;
                    }
                    dagger.Lazy lazyMapController3 = DoubleCheck.lazy(provider7);
                    f.b.b_2 provider9 = this.mapProvider2;
                    if (provider9 == null) {
                        ModuleProvider provider10 = new ModuleProvider(this, 39);
                        this.mapProvider2 = provider10;
                        provider9 = provider10;
                    }
                    dagger.Lazy lazyCameraController = DoubleCheck.lazy(provider9);
                    com.google.android.apps.gmm.shared.events.EventBus eventBus2 = this.appComponent.parentComponent.getEventBus();
                    if (eventBus2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger = this.appComponent.parentComponent.getAnalyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor2 = this.appComponent.parentComponent.getBackgroundExecutor();
                    if (executor2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // MapContentUpdater has to be built before MapSessionHelper, because it is
                    // passed into MapSessionHelper's constructor.
                    com.google.android.apps.gmm.map.d.MapContentUpdater mapContentUpdater = new com.google.android.apps.gmm.map.d.MapContentUpdater(lazyMapController3, lazyCameraController, eventBus2, analyticsLogger, executor2);
                    com.google.android.apps.gmm.map.util.session.MapSessionHelper mapSessionHelper = new com.google.android.apps.gmm.map.util.session.MapSessionHelper(eventLogger, lazyMapController2, eventBus, mapContentUpdater);
                    // The zoom model is only checked here; a null still aborts construction before
                    // anything is cached.
                    if (this.getMapModuleProvider().getZoomModel() == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The event bus is fetched and checked separately for each consumer. A null at
                    // any of these fetches aborts the whole build.
                    com.google.android.apps.gmm.shared.events.EventBus eventBus3 = this.appComponent.parentComponent.getEventBus();
                    if (eventBus3 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus4 = this.appComponent.parentComponent.getEventBus();
                    if (eventBus4 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.map.MapController mapController = this.getMapModuleProvider().getMapConfig();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.base.mapfragment.events.MapEventModule mapEventModule = new com.google.android.apps.gmm.base.mapfragment.events.MapEventModule(eventBus4, mapController);
                    AppComponentImpl appComponentImpl3 = this.appComponent;
                    f.b.b_2 provider11 = appComponentImpl3.mapInteractionProvider;
                    if (provider11 == null) {
                        provider11 = new ScopedProvider(appComponentImpl3, 95);
                        appComponentImpl3.mapInteractionProvider = (f.b.b_2) provider11;
                    }
                    dagger.Lazy lazyMapInteraction = DoubleCheck.lazy(provider11);
                    AppComponentImpl appComponentImpl4 = this.appComponent;
                    f.b.b_2 provider12 = appComponentImpl4.mapSettingsProvider;
                    if (provider12 == null) {
                        provider12 = new ScopedProvider(appComponentImpl4, 273);
                        appComponentImpl4.mapSettingsProvider = (f.b.b_2) provider12;
                    }
                    dagger.Lazy lazyMapSettings = DoubleCheck.lazy(provider12);
                    Executor executor3 = this.appComponent.parentComponent.getBackgroundExecutor();
                    if (executor3 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    // Built before the config fields are set; the instance must not be published
                    // until all six assignments below are done.
                    com.google.android.apps.gmm.base.mapfragment.MapViewController controller = new com.google.android.apps.gmm.base.mapfragment.MapViewController(activity, lazyMapController, mapModuleSetup, executor, mapSessionHelper, serverParameters, eventBus3, mapEventModule, lazyMapInteraction, lazyMapSettings, executor3);
                    result = controller;
                    com.google.android.libraries.config.api.LibraryConfig libraryConfig1 = this.appComponent.parentComponent.getBackgroundConfig();
                    if (libraryConfig1 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    controller.transitVisibility = libraryConfig1;
                    com.google.android.libraries.config.api.LibraryConfig libraryConfig2 = this.appComponent.parentComponent.getForegroundConfig();
                    if (libraryConfig2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    controller.overlayVisibility = libraryConfig2;
                    com.google.android.libraries.config.api.LibraryConfig libraryConfig3 = this.appComponent.parentComponent.getUiConfig();
                    if (libraryConfig3 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    controller.compassVisibility = libraryConfig3;
                    com.google.android.libraries.config.api.LibraryConfig libraryConfig4 = this.appComponent.parentComponent.getNetworkConfig();
                    if (libraryConfig4 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    controller.labelsVisibility = libraryConfig4;
                    com.google.android.libraries.config.api.LibraryConfig libraryConfig5 = this.appComponent.parentComponent.getScheduledConfig();
                    if (libraryConfig5 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    controller.indoorVisibility = libraryConfig5;
                    com.google.android.libraries.config.api.LibraryConfig libraryConfig6 = this.appComponent.parentComponent.getMonotonicConfig();
                    if (libraryConfig6 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    controller.trafficVisibility = libraryConfig6;
                    // Stored only after every config field is set, so the fast path never returns
                    // a partly configured controller.
                    this.cachedInstance = DoubleCheck.reentrantCheck(this.cachedInstance, result);
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.base.mapfragment.MapViewController) result;
    }

    /**
     * Builds one HashtagsManager per component. This method requires the activity to be a
     * BaseFragmentActivity and needs a PlacePresenter from the ServiceMap.
     */
    final com.google.android.apps.gmm.ugc.hashtags.HashtagsManager hashtagsManager() {
        Object cached = this.cachedContextMenu;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.cachedContextMenu;
                if (result instanceof MemoizedSentinel) {
                    BaseFragmentActivity activity = (BaseFragmentActivity) this.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.webview.api.WebViewManager webViewManager = (com.google.android.apps.gmm.shared.webview.api.WebViewManager) this.getWebViewRequestSender();
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger = this.appComponent.parentComponent.getAnalyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.map.MapController mapController = this.getMapModuleProvider().getMapConfig();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The PlacePresenter is looked up by class in the ServiceMap; if no entry is
                    // returned, the build fails with NullPointerException.
                    com.google.android.apps.gmm.place.api.PlacePresenter veneer = this.getServiceMap().getVeneer(com.google.android.apps.gmm.place.api.PlacePresenter.class);
                    if (veneer == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    f.b.b_2 provider = this.hashtagsProvider2;
                    if (provider == null) {
                        ModuleProvider provider2 = new ModuleProvider(this, 45);
                        this.hashtagsProvider2 = provider2;
                        provider = provider2;
                    }
                    // The hashtags service is created only when the manager first calls get() on
                    // this Lazy.
                    dagger.Lazy lazyHashtagsService = DoubleCheck.lazy(provider);

                    com.google.android.apps.gmm.ugc.hashtags.HashtagsManager manager = new com.google.android.apps.gmm.ugc.hashtags.HashtagsManager(activity, webViewManager, serverParameters, analyticsLogger, mapController, veneer, lazyHashtagsService);
                    result = manager;
                    this.cachedContextMenu = DoubleCheck.reentrantCheck(this.cachedContextMenu, result);
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.ugc.hashtags.HashtagsManager) result;
    }

    /**
     * Not cached here: each call looks the view up in the ServiceMap again and throws if there is
     * no entry. The same pattern applies to the other ServiceMap lookups below.
     */
    final com.google.android.apps.gmm.personalplaces.api.PersonalPlacesView personalPlacesStore() {
        ServiceMap service = this.getServiceMap();
        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesView result = service.getVeneer(com.google.android.apps.gmm.personalplaces.api.PersonalPlacesView.class);
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    final com.google.android.apps.gmm.ugc.contributions.model.ContributionController contributionsStore() {
        ServiceMap serviceMap = this.getServiceMap();
        com.google.android.apps.gmm.ugc.contributions.model.ContributionController controller = serviceMap.getVeneer(com.google.android.apps.gmm.ugc.contributions.model.ContributionController.class);
        if (controller == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return controller;
    }

    final com.google.android.apps.gmm.offline.model.OfflineProvider offlineStore() {
        ServiceMap serviceMap = this.getServiceMap();
        com.google.android.apps.gmm.offline.model.OfflineProvider result = serviceMap.getVeneer(com.google.android.apps.gmm.offline.model.OfflineProvider.class);
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    final com.google.android.apps.gmm.settings.listener.SettingsProvider settingsStore() {
        ServiceMap serviceMap = this.getServiceMap();
        com.google.android.apps.gmm.settings.listener.SettingsProvider result = serviceMap.getVeneer(com.google.android.apps.gmm.settings.listener.SettingsProvider.class);
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    /**
     * Unscoped: each call returns a new factory. The network client is shared through the
     * app-level provider and is resolved only on first use.
     */
    final Object todoRequestFactory() {
        AppComponentImpl appComponentImpl = this.appComponent;
        f.b.b_2 provider = appComponentImpl.networkClientProvider;
        if (provider == null) {
            provider = new ScopedProvider(appComponentImpl, 6);
            appComponentImpl.networkClientProvider = (f.b.b_2) provider;
        }
        dagger.Lazy lazyNetworkClient = DoubleCheck.lazy(provider);
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoRequestFactoryImpl(lazyNetworkClient, executorProvider);
    }

    final com.google.android.apps.gmm.photo.api.PhotoUploadManager photoStore() {
        com.google.android.apps.gmm.photo.api.PhotoUploadManager cache = this.getServiceMap().getVeneer(com.google.android.apps.gmm.photo.api.PhotoUploadManager.class);
        if (cache == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cache;
    }

    /**
     * Unscoped: each call builds a new Navigator. The login controller and personal places are
     * passed as Lazy values, so building it resolves neither.
     */
    final com.google.android.apps.gmm.navigation.Navigator navigator() {
        android.support.v7.app.p activity = this.activity;
        AppComponentImpl appComponentImpl = this.appComponent;
        f.b.b_2 provider = appComponentImpl.loginControllerProvider;
        if (provider == null) {
            provider = new ScopedProvider(appComponentImpl, 9);
            appComponentImpl.loginControllerProvider = (f.b.b_2) provider;
        }
        dagger.Lazy lazyLoginController = DoubleCheck.lazy(provider);
        com.google.android.apps.gmm.util.ActivityHelper activityHelper = this.getActivityHelper();
        com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry viewTracker = this.getViewTracker();
        // Index 48 fills personalPlacesProvider; a later caller reuses the provider stored here.
        f.b.b_2 provider3 = this.personalPlacesProvider;
        if (provider3 == null) {
            ModuleProvider provider2 = new ModuleProvider(this, 48);
            this.personalPlacesProvider = provider2;
            provider3 = provider2;
        }
        dagger.Lazy lazyPersonalPlaces = DoubleCheck.lazy(provider3);

        return new com.google.android.apps.gmm.navigation.Navigator(activity, lazyLoginController, activityHelper, viewTracker, lazyPersonalPlaces);
    }

    final com.google.android.apps.gmm.experiences.api.ExperiencesManager experiencesStore() {
        ServiceMap serviceMap = this.getServiceMap();
        com.google.android.apps.gmm.experiences.api.ExperiencesManager result = serviceMap.getVeneer(com.google.android.apps.gmm.experiences.api.ExperiencesManager.class);
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
