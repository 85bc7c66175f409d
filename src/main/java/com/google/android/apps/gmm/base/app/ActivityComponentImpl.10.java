package com.google.android.apps.gmm.base.app;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level component. Each get method builds its object once for this component and returns
 * that same instance afterwards, drawing app-wide dependencies from appComponent and its
 * parentComponent. The memoized Object fields are read without a lock first and are only locked
 * while they still hold a MemoizedSentinel.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
    public volatile com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack;
    public volatile com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory exploreLibraryModelFactory;
    /**
     * These Provider fields are filled on first use without any lock. Two threads may each create
     * a provider, and the last write wins. Each DoubleCheck.lazy wrapper made from one still calls
     * get at most once for itself.
     */
    public volatile Provider<com.google.android.apps.gmm.explore.cards.ProviderHolder> exploreProvider;
    public volatile Provider<com.google.android.apps.gmm.experiences.sheet.VisibilityListener> experiencesProvider;
    public volatile Provider<com.google.android.apps.gmm.photo.picker.PhotoPickerController> photoProvider;
    public volatile Provider<com.google.android.apps.gmm.cardui.cards.CardFragmentFactory> cardContextProvider;
    public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutCallback> layoutCallbackProvider;
    public volatile Provider<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView> planningProvider;
    public volatile Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> directionsApiProvider;
    public volatile Provider<com.google.android.apps.gmm.iamhere.api.HereManager> iAmHereProvider;
    public volatile Provider<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;
    public volatile Provider<com.google.android.apps.gmm.map.MapController> mapControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.directions.routepreview.RoutePreviewController> routePreviewProvider;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> placeCardsProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupNotifier> commuteSetupNotifierProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.guidance.DirectionsDelegate> directionsDelegateProvider;
    private volatile com.google.common.a.ao<com.google.android.apps.gmm.cache.ResultCallback<com.google.android.apps.gmm.base.placedata.Place>, com.google.android.apps.gmm.base.fragments.BaseFragment> droppedPinSupplier;
    public volatile Provider genericProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupWorker> commuteSetupWorkerProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.net.v2.rpc.ExperienceCall> experienceCallProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksProvider;
    public final AppComponentImpl appComponent;
    /**
     * Each of these must start out holding a MemoizedSentinel. The getters only build when they
     * see one, so a null here would be returned as is and never replaced.
     */
    private volatile Object directionsControllerInstance;
    private volatile Object directionsEntryControllerInstance;
    private volatile Object droppedPinControllerInstance;
    private volatile Object experiencesControllerInstance;
    private volatile Object categoricalResultsStoreInstance;
    private volatile Object mapComponentInstance;
    /**
     * Getters cast this to BaseFragmentActivity, so an activity of any other type throws
     * ClassCastException. The null check after the cast only catches a missing activity.
     */
    public final android.support.v7.app.p activity;

    /**
     * Builds the DirectionsController, counts one setup entry point and schedules its startup
     * hook. All of this happens inside the lock, on the call that builds it, before the instance
     * is stored.
     */
    final com.google.android.apps.gmm.directions.DirectionsController getDirectionsController() {
        Object cached = this.directionsControllerInstance;
        Object result;
        // Fast path: a value that is not the sentinel is returned without locking. The lock is the
        // sentinel object itself, and the field is read again under it because another thread may
        // have finished building while this one waited.
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.directionsControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Every dependency check below throws before anything is stored. A null from
                    // the parent component therefore leaves the sentinel in place, and the next
                    // call starts the whole build again.
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.d.a_2 clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.directions.RouteBuilder routeBuilder = getRouteBuilder();
                    Provider delegateProvider = this.directionsDelegateProvider;
                    if (delegateProvider == null) {
                        delegateProvider = new ModuleProvider<>(this, 62);
                        this.directionsDelegateProvider = (Provider) delegateProvider;
                    }
                    // DoubleCheck.lazy defers the DirectionsDelegate until the controller first
                    // calls get, and that Lazy returns the same object on every later call.
                    Lazy lazyDelegate = DoubleCheck.lazy(delegateProvider);
                    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore = appComponent.parentComponent.getResultCallbackStore();
                    if (callbackStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.map.MapController mapController = getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore2 = appComponent.parentComponent.getResultCallbackStore();
                    if (callbackStore2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.directions.DirectionsEventHolder eventHolder = new com.google.android.apps.gmm.directions.DirectionsEventHolder(callbackStore2);
                    com.google.android.apps.gmm.directions.commute.hub.CommuteHubHelper commuteHubHelper = new com.google.android.apps.gmm.directions.commute.hub.CommuteHubHelper();
                    com.google.android.apps.gmm.directions.RouteBuilder routeBuilder2 = getRouteBuilder();
                    Provider directionsApiProvider = this.directionsApiProvider;
                    if (directionsApiProvider == null) {
                        directionsApiProvider = new ModuleProvider<>(this, 46);
                        this.directionsApiProvider = (Provider) directionsApiProvider;
                    }
                    Lazy lazyDirectionsApi = DoubleCheck.lazy(directionsApiProvider);
                    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore2 = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider iAmHereProvider = this.iAmHereProvider;
                    if (iAmHereProvider == null) {
                        iAmHereProvider = new ModuleProvider<>(this, 65);
                        this.iAmHereProvider = (Provider) iAmHereProvider;
                    }
                    Lazy lazyIAmHere = DoubleCheck.lazy(iAmHereProvider);
                    com.google.android.apps.gmm.directions.request.core.DirectionsRequestFactory requestFactory = appComponent.getDirectionsRequestFactory();
                    // TravelModeOptions and TravelModeSet are created with new for each consumer,
                    // so DirectionsProvider, CommuteImmersiveController and DirectionsController
                    // each get their own instance rather than a shared one.
                    com.google.android.apps.gmm.directions.routing.TravelModeOptions travelModeOptions = new com.google.android.apps.gmm.directions.routing.TravelModeOptions(appComponent.getTwoWheelerAvailability());
                    com.google.android.apps.gmm.directions.departure.TravelModeSet travelModeSet = new com.google.android.apps.gmm.directions.departure.TravelModeSet(appComponent.getTwoWheelerAvailability());
                    com.google.android.apps.gmm.directions.routing.DirectionsProvider directionsProvider = new com.google.android.apps.gmm.directions.routing.DirectionsProvider(routeBuilder2,
                            lazyDirectionsApi, preferenceStore2, lazyIAmHere, requestFactory, travelModeOptions, travelModeSet);
                    com.google.android.apps.gmm.directions.request.core.DirectionsRequestFactory requestFactory2 = appComponent.getDirectionsRequestFactory();
                    com.google.android.libraries.d.a_2 clock2 = appComponent.parentComponent.getClock();
                    if (clock2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.directions.departure.TravelModeSet travelModeSet2 = new com.google.android.apps.gmm.directions.departure.TravelModeSet(appComponent.getTwoWheelerAvailability());
                    com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveController commuteImmersiveController = new com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveController(requestFactory2,
                            clock2, travelModeSet2);
                    Executor executor = appComponent.parentComponent.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.directions.request.core.DirectionsRequestFactory requestFactory3 = appComponent.getDirectionsRequestFactory();
                    com.google.android.apps.gmm.settings.UserPreferences userPreferences = getUserPreferences();
                    com.google.android.apps.gmm.directions.api.TwoWheelerAvailability twoWheelerAvailability = appComponent.getTwoWheelerAvailability();
                    com.google.android.apps.gmm.base.fragments.host.FragmentFactory fragmentFactory = new com.google.android.apps.gmm.base.fragments.host.FragmentFactory();
                    new com.google.android.apps.gmm.directions.routing.TravelModeOptions(appComponent.getTwoWheelerAvailability());
                    com.google.android.apps.gmm.directions.departure.TravelModeSet travelModeSet3 = new com.google.android.apps.gmm.directions.departure.TravelModeSet(appComponent.getTwoWheelerAvailability());
                    Provider routePreviewProvider = this.routePreviewProvider;
                    if (routePreviewProvider == null) {
                        routePreviewProvider = new ModuleProvider<>(this, 66);
                        this.routePreviewProvider = (Provider) routePreviewProvider;
                    }
                    Lazy lazyRoutePreview = DoubleCheck.lazy(routePreviewProvider);
                    com.google.android.apps.gmm.directions.commute.setup.logging.CommuteSetupLogger commuteSetupLogger = getCommuteSetupLogger();
                    Provider placeProvider = this.placeProvider;
                    if (placeProvider == null) {
                        placeProvider = new ModuleProvider<>(this, 17);
                        this.placeProvider = (Provider) placeProvider;
                    }
                    Lazy lazyPlace = DoubleCheck.lazy(placeProvider);
                    // Argument order must match the DirectionsController constructor. Several
                    // arguments are raw Lazy values (delegate, route preview, place), so swapping
                    // two of them would still compile.
                    com.google.android.apps.gmm.directions.DirectionsController directionsController = new com.google.android.apps.gmm.directions.DirectionsController(baseActivity,
                            serverParameters, clock, routeBuilder, lazyDelegate, preferenceStore, callbackStore, mapController, eventHolder,
                            commuteHubHelper, directionsProvider, commuteImmersiveController, executor, requestFactory3, userPreferences,
                            twoWheelerAvailability, fragmentFactory, travelModeSet3, lazyRoutePreview, commuteSetupLogger, lazyPlace);
                    // This is checked before the counter is touched, so a null scheduler aborts
                    // the build with no count recorded.
                    com.google.android.apps.gmm.shared.startup.StartupScheduler startupScheduler = appComponent.parentComponent.getStartupScheduler();
                    if (startupScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider notifierProvider = this.commuteSetupNotifierProvider;
                    if (notifierProvider == null) {
                        notifierProvider = new ModuleProvider<>(this, 67);
                        this.commuteSetupNotifierProvider = (Provider) notifierProvider;
                    }
                    Lazy lazyNotifier = DoubleCheck.lazy(notifierProvider);
                    // Counts the commute setup entry point before scheduling the startup work.
                    com.google.android.apps.gmm.directions.commute.setup.logging.CommuteSetupLogger setupLogger = directionsController.commuteSetupLogger;
                    // The same entry-point constant 8 is validated here and converted on the next
                    // lines; change both together.
                    com.google.android.apps.gmm.directions.commute.setup.logging.SetupEntryPoints.checkValid(8);
                    com.google.android.apps.gmm.directions.commute.setup.logging.CommuteSetupEventLogger eventLogger = setupLogger.eventLogger;
                    int metricValue = com.google.android.apps.gmm.directions.commute.setup.logging.SetupEntryPoints.toMetricValue(8);
                    // The cast assumes SETUP_ENTRY_POINT is registered as a CounterMetric. Any
                    // other metric type throws ClassCastException and aborts the build.
                    com.google.android.gms.clearcut.i_2 counter = ((com.google.android.apps.gmm.util.metrics.CounterMetric) eventLogger.metrics.getMetric(com.google.android.apps.gmm.util.metrics.counters.CommuteMetrics.SETUP_ENTRY_POINT)).counter;
                    // A missing counter only skips the count; the build still goes on.
                    if (counter != null) {
                        counter.a(metricValue, 1L);
                    }
                    // onStartup is queued for the UI thread at the ON_STARTUP_FULLY_COMPLETE
                    // phase. The notifier behind lazyNotifier is not built before something calls
                    // get on it.
                    startupScheduler.schedule(() -> com.google.android.apps.gmm.directions.DirectionsController.onStartup(lazyNotifier),
                            com.google.android.apps.gmm.shared.util.threading.ThreadKind.UI_THREAD,
                            com.google.android.apps.gmm.shared.startup.StartupPhase.ON_STARTUP_FULLY_COMPLETE);
                    // reentrantCheck throws IllegalStateException if building the controller
                    // re-entered this getter and stored a different instance. By that point the
                    // count and the scheduled task have already happened.
                    this.directionsControllerInstance = DoubleCheck.reentrantCheck(this.directionsControllerInstance, directionsController);
                    result = directionsController;
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.directions.DirectionsController) result;
    }

    /**
     * Same once-per-component locking as getDirectionsController. A null dependency leaves the
     * sentinel so a later call retries.
     */
    final com.google.android.apps.gmm.directions.DirectionsEntryController getDirectionsEntryController() {
        Object cached = this.directionsEntryControllerInstance;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.directionsEntryControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.proto.RouteRequestClient requestClient = appComponent.getRouteRequestClient();
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.util.threading.TaskExecutor taskExecutor = appComponent.parentComponent.getTaskExecutor();
                    if (taskExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.d.a_2 clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.logging.api.InteractionLogger interactionLogger = appComponent.parentComponent.getInteractionLogger();
                    if (interactionLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Providers on appComponent are cached there, so they are shared with anything
                    // else using the same appComponent. They are also filled without a lock.
                    AppComponentImpl app = appComponent;
                    Provider routeCacheProvider = app.routeCacheProvider;
                    if (routeCacheProvider == null) {
                        routeCacheProvider = new AppModuleProvider<>(app, 125);
                        app.routeCacheProvider = (Provider) routeCacheProvider;
                    }
                    Lazy lazyRouteCache = DoubleCheck.lazy(routeCacheProvider);
                    com.google.android.apps.gmm.map.prefetch.PrefetchManager prefetchManager = appComponent.getPrefetchManager();
                    Provider mapControllerProvider = this.mapControllerProvider;
                    if (mapControllerProvider == null) {
                        mapControllerProvider = new ModuleProvider<>(this, 36);
                        this.mapControllerProvider = (Provider) mapControllerProvider;
                    }
                    Lazy lazyMapController = DoubleCheck.lazy(mapControllerProvider);
                    // Unlike the other providers here, the location service provider comes
                    // straight from appComponent with no local caching.
                    Lazy lazyLocationService = DoubleCheck.lazy(appComponent.getLocationServiceProvider());
                    AppComponentImpl app2 = appComponent;
                    Provider mapDataProvider = app2.mapDataProvider;
                    if (mapDataProvider == null) {
                        mapDataProvider = new AppModuleProvider<>(app2, 14);
                        app2.mapDataProvider = (Provider) mapDataProvider;
                    }
                    Lazy lazyMapData = DoubleCheck.lazy(mapDataProvider);
                    Executor executor = appComponent.parentComponent.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor secondaryExecutor = appComponent.parentComponent.getSecondaryExecutor();
                    if (secondaryExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new com.google.android.apps.gmm.directions.DirectionsEntryController(baseActivity, requestClient, serverParameters,
                            taskExecutor, clock, preferenceStore, eventBus, interactionLogger, lazyRouteCache, prefetchManager,
                            lazyMapController, lazyLocationService, lazyMapData, executor, secondaryExecutor);
                    this.directionsEntryControllerInstance = DoubleCheck.reentrantCheck(this.directionsEntryControllerInstance, result);
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.directions.DirectionsEntryController) result;
    }

    /**
     * The droppedPinSupplier and fragmentStack built here are stored in their own fields and
     * reused by later callers. They stay stored even if a later step throws and this controller is
     * never stored.
     */
    final com.google.android.apps.gmm.droppedpin.DroppedPinController getDroppedPinController() {
        Object cached = this.droppedPinControllerInstance;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.droppedPinControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.logging.api.InteractionLogger interactionLogger = appComponent.parentComponent.getInteractionLogger();
                    if (interactionLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider placeProvider = this.placeProvider;
                    if (placeProvider == null) {
                        placeProvider = new ModuleProvider<>(this, 17);
                        this.placeProvider = (Provider) placeProvider;
                    }
                    Lazy lazyPlace = DoubleCheck.lazy(placeProvider);
                    // Built only once and then shared through droppedPinSupplier. It is written
                    // under this getter's lock, not a lock of its own.
                    com.google.common.a.ao fragmentFunction = this.droppedPinSupplier;
                    if (fragmentFunction == null) {
                        com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore = appComponent.parentComponent.getResultCallbackStore();
                        if (callbackStore == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        fragmentFunction = this.droppedPinSupplier = (com.google.common.a.ao) new com.google.android.apps.gmm.droppedpin.DroppedPinFragmentFunction(callbackStore);
                    }
                    // The FragmentStack is made from the raw activity before the
                    // BaseFragmentActivity cast below. An activity of the wrong type therefore
                    // still leaves a cached stack behind. fragmentStack is public, and other
                    // writers are not synchronized with this one.
                    com.google.android.apps.gmm.base.fragments.host.FragmentStack stack = fragmentStack;
                    if (stack == null) {
                        stack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
                        fragmentStack = stack;
                    }
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    result = new com.google.android.apps.gmm.droppedpin.DroppedPinController(eventBus, interactionLogger, lazyPlace, fragmentFunction, stack, baseActivity);
                    this.droppedPinControllerInstance = DoubleCheck.reentrantCheck(this.droppedPinControllerInstance, result);
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.droppedpin.DroppedPinController) result;
    }

    /**
     * Returns Object, so callers must cast to CategoricalResultsStore, as getExperiencesController
     * does.
     */
    final Object getCategoricalResultsStore() {
        Object cached = this.categoricalResultsStoreInstance;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.categoricalResultsStoreInstance;
                if (result instanceof MemoizedSentinel) {
                    AppComponentImpl app = appComponent;
                    Provider experienceDataProvider = app.experienceDataProvider;
                    if (experienceDataProvider == null) {
                        experienceDataProvider = new AppModuleProvider<>(app, 9);
                        app.experienceDataProvider = (Provider) experienceDataProvider;
                    }
                    Lazy lazyExperienceData = DoubleCheck.lazy(experienceDataProvider);
                    com.google.android.apps.gmm.shared.cache.CacheManager cacheManager = appComponent.parentComponent.getCacheManager();
                    if (cacheManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.d.a_2 clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new com.google.android.apps.gmm.experiences.categorical.CategoricalResultsStore(lazyExperienceData, cacheManager, clock);
                    this.categoricalResultsStoreInstance = DoubleCheck.reentrantCheck(this.categoricalResultsStoreInstance, result);
                }
            }
        } else {
            result = cached;
        }
        return result;
    }

    /**
     * Not memoized: every call builds a new CategoricalRequester, though the providers it receives
     * are cached. It gets Providers rather than values, so an ExperienceCall or TaskExecutor is
     * only obtained when get is called on them.
     */
    final Object getCategoricalRequester() {
        Provider experienceCallProvider = this.experienceCallProvider;
        if (experienceCallProvider == null) {
            ModuleProvider<com.google.android.apps.gmm.shared.net.v2.rpc.ExperienceCall> typedProvider;
            // Both locals refer to the same new provider. The typed one is stored and the raw one
            // is passed on.
            ModuleProvider rawProvider = typedProvider = new ModuleProvider<>(this, 72);
            this.experienceCallProvider = (Provider) typedProvider;
            experienceCallProvider = rawProvider;
        }
        AppComponentImpl app = appComponent;
        Provider<com.google.android.apps.gmm.shared.util.threading.TaskExecutor> taskExecutorProvider = app.taskExecutorProvider;
        if (taskExecutorProvider == null) {
            taskExecutorProvider = new AppModuleProvider<>(app, 5);
            app.taskExecutorProvider = (Provider) taskExecutorProvider;
        }
        return new com.google.android.apps.gmm.experiences.categorical.CategoricalRequester(experienceCallProvider, taskExecutorProvider);
    }

    /**
     * Builds the categorical pieces while holding this getter's lock. getCategoricalResultsStore
     * then takes its own sentinel's lock, so here the two locks are always taken in that order.
     */
    final com.google.android.apps.gmm.experiences.ExperiencesController getExperiencesController() {
        Object cached = this.experiencesControllerInstance;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.experiencesControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The callbackStore is looked up again for each factory below, and each lookup
                    // is null-checked on its own.
                    com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore = appComponent.parentComponent.getResultCallbackStore();
                    if (callbackStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.map.MapController mapController = getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore2 = appComponent.parentComponent.getResultCallbackStore();
                    if (callbackStore2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.experiences.categorical.CategoricalFragmentFactory categoricalFragmentFactory = new com.google.android.apps.gmm.experiences.categorical.CategoricalFragmentFactory(callbackStore2);
                    // Nested lock: a thread holding the results-store lock while waiting on this
                    // getter's lock would deadlock against this one. Keep the store's build free
                    // of calls back into getExperiencesController.
                    Object resultsStore = getCategoricalResultsStore();
                    // A new requester is made each time this controller is built; only the results
                    // store is shared.
                    Object requester = getCategoricalRequester();
                    // Casts back from Object, so the stored value must be a
                    // CategoricalResultsStore or this throws ClassCastException.
                    com.google.android.apps.gmm.experiences.categorical.CategoricalController categoricalController = new com.google.android.apps.gmm.experiences.categorical.CategoricalController((com.google.android.apps.gmm.experiences.categorical.CategoricalResultsStore) resultsStore,
                            (com.google.android.apps.gmm.experiences.categorical.CategoricalRequester) requester);
                    com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore3 = appComponent.parentComponent.getResultCallbackStore();
                    if (callbackStore3 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.experiences.details.ExperienceDetailsFactory detailsFactory = new com.google.android.apps.gmm.experiences.details.ExperienceDetailsFactory(callbackStore3);
                    com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackModuleFactory feedbackModuleFactory = new com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackModuleFactory();
                    com.google.android.apps.gmm.cache.ResultCallbackStore callbackStore4 = appComponent.parentComponent.getResultCallbackStore();
                    if (callbackStore4 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // FeedbackModuleFactory receives its store through a field. It is set here,
                    // before the factory reaches the controller.
                    feedbackModuleFactory.callbackStore = callbackStore4;
                    result = new com.google.android.apps.gmm.experiences.ExperiencesController(baseActivity, callbackStore, mapController,
                            categoricalFragmentFactory, categoricalController, detailsFactory, feedbackModuleFactory);
                    this.experiencesControllerInstance = DoubleCheck.reentrantCheck(this.experiencesControllerInstance, result);
                }
            }
        } else {
            result = cached;
        }
        return (com.google.android.apps.gmm.experiences.ExperiencesController) result;
    }
}
