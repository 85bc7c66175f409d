package com.google.android.apps.gmm.base.app;
import com.google.android.apps.gmm.map.MarkerManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Per-activity component. Provider fields are filled the first time they are needed and then
 * reused. Scoped instances are built once under a lock and memoized. Anything it cannot build here
 * is fetched through appComponent.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components.ActivityComponent {
    public volatile com.google.android.apps.gmm.base.fragments.host.FragmentLauncher fragmentLauncher;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> personalPlacesManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.place.api.PlaceManager> placeManagerProvider;
    public volatile Provider<MarkerManager> markerManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> directionsApiProvider;
    public volatile Provider<com.google.android.apps.gmm.map.model.MapModel> mapModelProvider;
    public volatile Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> baseFragmentActivityProvider;
    public volatile Provider<com.google.android.apps.gmm.layers.api.LayersController> layersControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.map.MapContainer> mapContainerProvider;
    public volatile Provider<com.google.android.apps.gmm.base.support.ActivityHelper> activityHelperProvider;
    public volatile Provider<com.google.android.apps.gmm.startpage.viewmodel.StartPageViewModel> startPageViewModelProvider;
    public volatile Provider<com.google.android.apps.gmm.base.layout.LayoutBoundsProvider> layoutTestProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.services.SyncServiceClient syncServiceClient;
    public volatile com.google.android.apps.gmm.shared.net.v2.services.UpdateServiceClient updateServiceClient;
    public volatile Provider<com.google.android.apps.gmm.messaging.MessagingController> messagingControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.photo.upload.PhotoUploadManager> photoUploadManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.place.personal.intelligence.api.PersonalIntelligenceController> personalIntelligenceControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.place.explore.ExploreController> exploreControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardFactory> placeCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningService> planningProvider;
    private volatile Provider<com.google.android.apps.gmm.happiness.api.HappinessTrigger> happinessTrigger;
    /**
     * Raw Provider with no type argument, so callers must cast whatever get() returns.
     */
    public volatile Provider genericProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.services.ClientService clientService;
    private volatile Provider<com.google.android.apps.gmm.base.views.ViewFactory> viewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.place.heroimage.impl.HeroImageProviders> heroImageProviders;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiViewModel> navigationUiViewModel;
    private volatile Provider<com.google.android.apps.gmm.promotions.data.PromotionManager> promotionManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksCardFactoryProvider;
    public final AppComponentImpl appComponent;
    // The following hold a MemoizedSentinel until their scoped instance is first created.
    private volatile Object planningViewDelegate;
    private volatile Object planningViewModel;
    private volatile Object planningHelper;
    private volatile Object planningViewHelper;
    private volatile Object planningActionDelegate;
    private volatile Object sponsoredPlacesController;
    /**
     * Scoped getters cast this to BaseFragmentActivity where that type is required, and pass it as
     * is elsewhere.
     */
    public final android.support.v7.app.p activity;

    final Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningService> getPlanningProvider() {
        Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningService> planningProvider = this.planningProvider;
        // Unsynchronized check-then-set on a volatile field. Concurrent callers may each create a
        // provider, and the last one written is kept and returned later.
        if (planningProvider == null) {
            planningProvider = new SwitchingProvider<>(this, 163);
            this.planningProvider = planningProvider;
        }
        return planningProvider;
    }

    final com.google.android.apps.gmm.personalplaces.planning.details.ShortlistNavigator newShortlistNavigator() {
        Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider = baseFragmentActivityProvider;
        if (activityProvider == null) {
            // Cached on first use so later callers share this provider object.
            activityProvider = new SwitchingProvider<>(this, 21);
            baseFragmentActivityProvider = activityProvider;
        }
        return new com.google.android.apps.gmm.personalplaces.planning.details.ShortlistNavigator(activityProvider);
    }

    final com.google.android.apps.gmm.personalplaces.planning.data.PlanningHelper getPlanningHelper() {
        Object planningHelper = this.planningHelper;
        Object result;
        // A non-sentinel value means construction already finished. Because the field is volatile,
        // that value can be returned without locking.
        if (planningHelper instanceof MemoizedSentinel) {
            // Locks on the sentinel object read from the field, then re-reads the field. A thread
            // that lost the race finds the finished instance and skips construction.
            synchronized (planningHelper) {
                result = this.planningHelper;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.place.PlaceActions placeActions = getPlaceActions();
                    com.google.android.apps.gmm.login.LoginController loginController = appComponent.parentComponent.getLoginController();
                    if (loginController == null) {
                        // Thrown before the field is written, so the field keeps its sentinel and
                        // the next call retries construction from scratch. The same holds for
                        // every null check inside the scoped getters.
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new com.google.android.apps.gmm.personalplaces.planning.data.PlanningHelper(placeActions, loginController);
                    // reentrantCheck returns result unless a recursive call already stored a
                    // different instance during construction, in which case it throws
                    // IllegalStateException. Once the field holds the instance, later calls take
                    // the unsynchronized fast path.
                    this.planningHelper = DoubleCheck.reentrantCheck(this.planningHelper, result);
                }
            }
        } else {
            result = planningHelper;
        }
        return (com.google.android.apps.gmm.personalplaces.planning.data.PlanningHelper) result;
    }

    private final com.google.android.apps.gmm.personalplaces.planning.details.ShortlistBubbleController getPlanningViewModel() {
        Object planningViewModel = this.planningViewModel;
        Object result;
        if (planningViewModel instanceof MemoizedSentinel) {
            synchronized (planningViewModel) {
                result = this.planningViewModel;
                if (result instanceof MemoizedSentinel) {
                    // The cast throws ClassCastException when the activity is not a
                    // BaseFragmentActivity. The null check below fires only when the activity
                    // field itself is null.
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters = appComponent.parentComponent.getClientParameters();
                    if (clientParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.curvular.DefaultBase defaultBase = new com.google.android.libraries.curvular.DefaultBase();
                    com.google.android.libraries.curvular.ViewBinder viewBinder = new com.google.android.libraries.curvular.ViewBinder();
                    com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager planSharingManager = appComponent.getPlanSharingManager();
                    // The Lazy calls the provider at most once, on its first get(). No
                    // PlanningService is created just by building the bubble controller.
                    Lazy planningService = DoubleCheck.lazy(getPlanningProvider());
                    Provider personalPlacesManager = this.personalPlacesManagerProvider;
                    if (personalPlacesManager == null) {
                        personalPlacesManager = new SwitchingProvider<>(this, 48);
                        this.personalPlacesManagerProvider = personalPlacesManager;
                    }
                    Lazy personalPlacesManagerLazy = DoubleCheck.lazy(personalPlacesManager);
                    com.google.android.apps.gmm.base.fragments.host.FragmentFactory fragmentFactory = new com.google.android.apps.gmm.base.fragments.host.FragmentFactory();
                    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Unscoped, so every caller gets its own ShortlistNavigator. All of them share
                    // the one cached activity provider.
                    com.google.android.apps.gmm.personalplaces.planning.details.ShortlistNavigator shortlistNavigator = newShortlistNavigator();
                    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.curvular.DefaultBase itemsDefaultBase = new com.google.android.libraries.curvular.DefaultBase();
                    com.google.android.libraries.curvular.ViewBinder itemsViewBinder = new com.google.android.libraries.curvular.ViewBinder();
                    // Returns the memoized helper if getPlanningHelper already ran, otherwise
                    // builds and stores it. Either way there is one instance per component.
                    com.google.android.apps.gmm.personalplaces.planning.data.PlanningHelper planningHelper = getPlanningHelper();
                    com.google.android.apps.gmm.personalplaces.planning.details.ShortlistItemsController itemsController = new com.google.android.apps.gmm.personalplaces.planning.details.ShortlistItemsController(itemsDefaultBase,
                            itemsViewBinder, planningHelper);
                    // This provider is cached on appComponent, not here, so it is also the one
                    // getPlanningActionDelegate reuses. Each caller still wraps it in its own
                    // Lazy.
                    Provider planningRepository = appComponent.planningRepositoryProvider;
                    if (planningRepository == null) {
                        planningRepository = new AppSwitchingProvider<>(appComponent, 9);
                        appComponent.planningRepositoryProvider = planningRepository;
                    }
                    Lazy planningRepositoryLazy = DoubleCheck.lazy(planningRepository);
                    result = new com.google.android.apps.gmm.personalplaces.planning.details.ShortlistBubbleController(baseActivity, clientParameters, defaultBase, viewBinder, planSharingManager, planningService, personalPlacesManagerLazy,
                            fragmentFactory, preferenceStore, shortlistNavigator, eventLogger, itemsController, planningRepositoryLazy);
                    this.planningViewModel = DoubleCheck.reentrantCheck(this.planningViewModel, result);
                }
            }
        } else {
            result = planningViewModel;
        }
        return (com.google.android.apps.gmm.personalplaces.planning.details.ShortlistBubbleController) result;
    }

    private final com.google.android.apps.gmm.personalplaces.planning.view.PlanningViewHelper getPlanningViewHelper() {
        Object planningViewHelper = this.planningViewHelper;
        if (planningViewHelper instanceof MemoizedSentinel) {
            synchronized (planningViewHelper) {
                // Re-read under the lock. Another thread may have stored the instance between the
                // first read and acquiring the lock.
                planningViewHelper = this.planningViewHelper;
                if (planningViewHelper instanceof MemoizedSentinel) {
                    // Construction runs while holding the sentinel's lock. A recursive request for
                    // this helper from the same thread re-enters the lock, and reentrantCheck then
                    // rejects the second instance.
                    planningViewHelper = new com.google.android.apps.gmm.personalplaces.planning.view.PlanningViewHelper(activity);
                    // Stored only after construction succeeds, so an exception in the constructor
                    // leaves the sentinel in place.
                    this.planningViewHelper = DoubleCheck.reentrantCheck(this.planningViewHelper, planningViewHelper);
                }
            }
        }
        return (com.google.android.apps.gmm.personalplaces.planning.view.PlanningViewHelper) planningViewHelper;
    }

    /**
     * Scoped: built once per component. Dependencies that are themselves scoped (view model, view
     * helper, planning helper) come from their own memoized getters and are shared with other
     * users.
     */
    final com.google.android.apps.gmm.personalplaces.planning.delegates.PlanningViewDelegate getPlanningViewDelegate() {
        Object planningViewDelegate = this.planningViewDelegate;
        Object result;
        if (planningViewDelegate instanceof MemoizedSentinel) {
            synchronized (planningViewDelegate) {
                result = this.planningViewDelegate;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters = appComponent.parentComponent.getClientParameters();
                    if (clientParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.base.transition.popup.PopupHost layoutController = provideLayoutController();
                    // Must come before getPlanningHelper below. getPlanningViewModel builds the
                    // PlanningHelper on first use, and the next call returns that memoized
                    // instance. So this delegate and the bubble controller's items controller
                    // share one PlanningHelper.
                    com.google.android.apps.gmm.personalplaces.planning.details.ShortlistBubbleController planningViewModel = getPlanningViewModel();
                    appComponent.getPlanSharingManager();
                    com.google.common.util.a.cg backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.curvular.BinderEnvironment viewBinder = getViewBinder();
                    com.google.android.apps.gmm.personalplaces.planning.view.PlanningViewHelper planningViewHelper = getPlanningViewHelper();
                    com.google.android.apps.gmm.personalplaces.planning.data.PlanningHelper planningHelper = getPlanningHelper();
                    result = new com.google.android.apps.gmm.personalplaces.planning.delegates.PlanningViewDelegate(baseActivity, clientParameters, eventBus, layoutController, planningViewModel, backgroundExecutor, viewBinder,
                            planningViewHelper, planningHelper);
                    // Written only after every dependency resolved. A failure in any getter above
                    // leaves this field as a sentinel.
                    this.planningViewDelegate = DoubleCheck.reentrantCheck(this.planningViewDelegate, result);
                }
            }
        } else {
            result = planningViewDelegate;
        }
        return (com.google.android.apps.gmm.personalplaces.planning.delegates.PlanningViewDelegate) result;
    }

    final com.google.android.apps.gmm.personalplaces.planning.delegates.PlanningActionDelegate getPlanningActionDelegate() {
        Object planningActionDelegate = this.planningActionDelegate;
        Object result;
        if (planningActionDelegate instanceof MemoizedSentinel) {
            synchronized (planningActionDelegate) {
                result = this.planningActionDelegate;
                if (result instanceof MemoizedSentinel) {
                    com.google.common.util.a.cg backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Provider planningRepository = appComponent.planningRepositoryProvider;
                    if (planningRepository == null) {
                        planningRepository = new AppSwitchingProvider<>(appComponent, 9);
                        appComponent.planningRepositoryProvider = planningRepository;
                    }
                    Lazy planningRepositoryLazy = DoubleCheck.lazy(planningRepository);
                    com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager planSharingManager = appComponent.getPlanSharingManager();
                    Provider planningController = this.planningControllerProvider;
                    if (planningController == null) {
                        planningController = new SwitchingProvider<>(this, 91);
                        this.planningControllerProvider = planningController;
                    }
                    Lazy planningControllerLazy = DoubleCheck.lazy(planningController);
                    // Cached directly rather than through a provider, with an unsynchronized null
                    // check. Two threads racing here may each build a launcher, and the last write
                    // is kept.
                    com.google.android.apps.gmm.base.fragments.host.FragmentLauncher launcher = fragmentLauncher;
                    if (launcher == null) {
                        launcher = new com.google.android.apps.gmm.base.fragments.host.FragmentLauncher(activity);
                        fragmentLauncher = launcher;
                    }
                    // The repository and the planning controller are passed as Lazy. Neither is
                    // created until the delegate first calls get().
                    result = new com.google.android.apps.gmm.personalplaces.planning.delegates.PlanningActionDelegate(backgroundExecutor, baseActivity, planningRepositoryLazy, planSharingManager, planningControllerLazy, launcher);
                    this.planningActionDelegate = DoubleCheck.reentrantCheck(this.planningActionDelegate, result);
                }
            }
        } else {
            result = planningActionDelegate;
        }
        return (com.google.android.apps.gmm.personalplaces.planning.delegates.PlanningActionDelegate) result;
    }

    /**
     * Same lazy caching as getPlanningProvider. The provider is created on the first call and
     * reused afterwards.
     */
    final Provider<com.google.android.apps.gmm.happiness.api.HappinessTrigger> getHappinessTriggerProvider() {
        Provider<com.google.android.apps.gmm.happiness.api.HappinessTrigger> trigger = happinessTrigger;
        if (trigger == null) {
            trigger = new SwitchingProvider<>(this, 166);
            happinessTrigger = trigger;
        }
        return trigger;
    }

    /**
     * Not scoped. Each call builds a new AdRequestManager together with a new AdCache, AdStore and
     * AdMapHelper, and new Lazy wrappers. Callers that need one shared instance must hold on to
     * the result.
     */
    final com.google.android.apps.gmm.ads.core.request.AdRequestManager getAdRequestManager() {
        Provider mapContainer = this.mapContainerProvider;
        if (mapContainer == null) {
            mapContainer = new SwitchingProvider<>(this, 36);
            this.mapContainerProvider = mapContainer;
        }
        Lazy mapContainerLazy = DoubleCheck.lazy(mapContainer);
        Provider placeManager = this.placeManagerProvider;
        if (placeManager == null) {
            placeManager = new SwitchingProvider<>(this, 17);
            this.placeManagerProvider = placeManager;
        }
        Lazy placeManagerLazy = DoubleCheck.lazy(placeManager);
        Provider directionsApi = this.directionsApiProvider;
        if (directionsApi == null) {
            directionsApi = new SwitchingProvider<>(this, 46);
            this.directionsApiProvider = directionsApi;
        }
        Lazy directionsApiLazy = DoubleCheck.lazy(directionsApi);
        com.google.android.apps.gmm.shared.util.threading.TaskRunner taskRunner = appComponent.parentComponent.getTaskRunner();
        if (taskRunner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Same cached provider as above, but wrapped in a second, independent Lazy. AdMapHelper
        // memoizes its own MapContainer reference separately from the request manager's.
        Provider helperMapContainer = this.mapContainerProvider;
        if (helperMapContainer == null) {
            helperMapContainer = new SwitchingProvider<>(this, 36);
            this.mapContainerProvider = helperMapContainer;
        }
        Lazy helperMapContainerLazy = DoubleCheck.lazy(helperMapContainer);
        com.google.android.apps.gmm.ads.core.request.AdMapHelper adMapHelper = new com.google.android.apps.gmm.ads.core.request.AdMapHelper(helperMapContainerLazy);
        Provider eventBus = appComponent.eventBusProvider;
        if (eventBus == null) {
            eventBus = new AppSwitchingProvider<com.google.android.apps.gmm.shared.events.EventBus>(appComponent, 2);
            appComponent.eventBusProvider = eventBus;
        }
        Provider adRequestClient = appComponent.adRequestClientProvider;
        if (adRequestClient == null) {
            adRequestClient = new AppSwitchingProvider<>(appComponent, 54);
            appComponent.adRequestClientProvider = adRequestClient;
        }
        if (adRequestClient == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 adRequestClientLazyProvider = new dagger.internal.g_2<>(adRequestClient);
        Provider clock = appComponent.clockProvider;
        if (clock == null) {
            clock = new AppSwitchingProvider<com.google.android.libraries.time.Clock>(appComponent, 1);
            appComponent.clockProvider = clock;
        }
        Provider connectivity = appComponent.connectivityProvider;
        if (connectivity == null) {
            connectivity = new AppSwitchingProvider<>(appComponent, 14);
            appComponent.connectivityProvider = connectivity;
        }
        if (connectivity == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 connectivityLazyProvider = new dagger.internal.g_2<>(connectivity);
        Provider eventLogger = appComponent.eventLoggerProvider;
        if (eventLogger == null) {
            eventLogger = new AppSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLogger;
        }
        Provider backgroundExecutor = appComponent.backgroundExecutorProvider;
        if (backgroundExecutor == null) {
            backgroundExecutor = new AppSwitchingProvider<com.google.common.util.a.cg>(appComponent, 318);
            appComponent.backgroundExecutorProvider = backgroundExecutor;
        }
        Provider adStorage = appComponent.adStorageProvider;
        if (adStorage == null) {
            adStorage = new AppSwitchingProvider(appComponent, 319);
            appComponent.adStorageProvider = adStorage;
        }
        // Most dependencies here are passed as raw providers, not Lazy wrappers. Each get() inside
        // AdCache goes to the provider, so the provider's own scope decides whether the same
        // instance comes back.
        com.google.android.apps.gmm.ads.core.cache.AdCache adCache = new com.google.android.apps.gmm.ads.core.cache.AdCache(eventBus, adRequestClientLazyProvider, clock, connectivityLazyProvider, eventLogger,
                backgroundExecutor, adStorage);
        Provider adDatabase = appComponent.adDatabaseProvider;
        if (adDatabase == null) {
            adDatabase = new AppSwitchingProvider<>(appComponent, 316);
            appComponent.adDatabaseProvider = adDatabase;
        }
        Lazy adDatabaseLazy = DoubleCheck.lazy(adDatabase);
        // AdStoreImpl is given the UI executor from the parent component, not the background
        // executor used by AdCache.
        Executor executor = appComponent.parentComponent.getUiExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.ads.data.AdStore adStore = new com.google.android.apps.gmm.ads.data.AdStoreImpl(adDatabaseLazy,
                executor);
        return new com.google.android.apps.gmm.ads.core.request.AdRequestManager(mapContainerLazy, placeManagerLazy, directionsApiLazy, taskRunner, adMapHelper, adCache, adStore);
    }

    /**
     * Scoped: built once per component. It creates one AdRequestManager through
     * getAdRequestManager, so the controller keeps that instance for its lifetime.
     */
    private final com.google.android.apps.gmm.sponsored.controller.SponsoredPlacesController getSponsoredPlacesController() {
        Object sponsoredPlacesController = this.sponsoredPlacesController;
        Object result;
        if (sponsoredPlacesController instanceof MemoizedSentinel) {
            synchronized (sponsoredPlacesController) {
                result = this.sponsoredPlacesController;
                if (result instanceof MemoizedSentinel) {
                    Provider mapContainer = this.mapContainerProvider;
                    if (mapContainer == null) {
                        mapContainer = new SwitchingProvider<>(this, 36);
                        this.mapContainerProvider = mapContainer;
                    }
                    Lazy mapContainerLazy = DoubleCheck.lazy(mapContainer);
                    Provider mapModel = this.mapModelProvider;
                    if (mapModel == null) {
                        mapModel = new SwitchingProvider<>(this, 39);
                        this.mapModelProvider = mapModel;
                    }
                    Lazy mapModelLazy = DoubleCheck.lazy(mapModel);
                    // clientService is cached on the component outside the scoped lock's field.
                    // Any other user of this field reuses the same service, transport and network
                    // client Lazy.
                    com.google.android.apps.gmm.shared.net.v2.services.ClientService service = this.clientService;
                    if (service == null) {
                        Provider networkClient = appComponent.networkClientProvider;
                        if (networkClient == null) {
                            networkClient = new AppSwitchingProvider<>(appComponent, 6);
                            appComponent.networkClientProvider = networkClient;
                        }
                        // The network client is only obtained when the transport first calls get()
                        // on this Lazy.
                        Lazy networkClientLazy = DoubleCheck.lazy(networkClient);
                        com.google.android.apps.gmm.shared.util.threading.TaskRunner taskRunner = appComponent.parentComponent.getTaskRunner();
                        if (taskRunner == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        com.google.android.apps.gmm.shared.net.v2.services.ClientServiceTransport transport = new com.google.android.apps.gmm.shared.net.v2.services.ClientServiceTransport(networkClientLazy,
                                taskRunner);
                        service = new com.google.android.apps.gmm.shared.net.v2.services.ClientServiceImpl(transport);
                        this.clientService = service;
                    }
                    // Fetched separately for the fetcher and for the controller. Whether both
                    // receive the same config object depends on appComponent.
                    com.google.android.apps.gmm.sponsored.api.SponsoredPlacesConfig fetcherConfig = appComponent.getSponsoredPlacesConfig();
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.time.Clock clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider connectivity = appComponent.connectivityProvider;
                    if (connectivity == null) {
                        connectivity = new AppSwitchingProvider<>(appComponent, 14);
                        appComponent.connectivityProvider = connectivity;
                    }
                    Lazy connectivityLazy = DoubleCheck.lazy(connectivity);
                    com.google.android.apps.gmm.sponsored.data.SponsoredPlacesFetcher fetcher = new com.google.android.apps.gmm.sponsored.data.SponsoredPlacesFetcher(service, fetcherConfig, eventBus, clock,
                            connectivityLazy);
                    com.google.android.apps.gmm.sponsored.api.SponsoredPlacesConfig controllerConfig = appComponent.getSponsoredPlacesConfig();
                    com.google.android.apps.gmm.ads.core.request.AdRequestManager adRequestManager = getAdRequestManager();
                    com.google.protos.maps.config.ClientInfo clientInfo = appComponent.parentComponent.getClientInfo();
                    if (clientInfo == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.time.Clock controllerClock = appComponent.parentComponent.getClock();
                    if (controllerClock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.sponsored.controller.SponsoredPlacesController controller = new com.google.android.apps.gmm.sponsored.controller.SponsoredPlacesController(mapContainerLazy, mapModelLazy, fetcher, controllerConfig,
                            adRequestManager, clientInfo, controllerClock);
                    // Stored before result is set. If reentrantCheck throws, the field keeps its
                    // sentinel and the exception propagates out of the lock.
                    this.sponsoredPlacesController = DoubleCheck.reentrantCheck(this.sponsoredPlacesController, controller);
                    result = controller;
                }
            }
        } else {
            result = sponsoredPlacesController;
        }
        return (com.google.android.apps.gmm.sponsored.controller.SponsoredPlacesController) result;
    }
}
