package com.google.android.apps.gmm.base.app;

import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.analytics.api.AnalyticsReporter;
import com.google.android.apps.gmm.base.activity.api.ActivityLayoutController;
import com.google.android.apps.gmm.base.activity.state.ActivityStateModule;
import com.google.android.apps.gmm.base.component.ActivityComponent;
import com.google.android.apps.gmm.base.fragments.api.FragmentHost;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.layout.LayoutStateController;
import com.google.android.apps.gmm.base.layout.api.LayoutService;
import com.google.android.apps.gmm.base.screen.api.ScreenController;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.experiences.controller.ExperiencesListController;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsController;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsLoader;
import com.google.android.apps.gmm.home.layout.HomeLayoutHelper;
import com.google.android.apps.gmm.layers.api.LayersService;
import com.google.android.apps.gmm.locationsharing.LocationSharingController;
import com.google.android.apps.gmm.locationsharing.api.SharingAccountManager;
import com.google.android.apps.gmm.locationsharing.controller.SharingController;
import com.google.android.apps.gmm.locationsharing.intent.SharingIntentHandler;
import com.google.android.apps.gmm.locationsharing.notifications.SharingNotifier;
import com.google.android.apps.gmm.locationsharing.reporting.ReportingManager;
import com.google.android.apps.gmm.locationsharing.request.SharingRequestHandler;
import com.google.android.apps.gmm.locationsharing.request.SharingRequestManager;
import com.google.android.apps.gmm.locationsharing.request.SharingRequestSender;
import com.google.android.apps.gmm.locationsharing.state.SharingPeopleStore;
import com.google.android.apps.gmm.locationsharing.state.SharingStateMonitor;
import com.google.android.apps.gmm.locationsharing.state.SharingStateStore;
import com.google.android.apps.gmm.locationsharing.strings.api.LocationSharingStrings;
import com.google.android.apps.gmm.locationsharing.ui.SharingUiController;
import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneySharingHelper;
import com.google.android.apps.gmm.locationsharing.user.UsrController;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.majorevents.api.MajorEventsStore;
import com.google.android.apps.gmm.majorevents.cards.manager.MajorEventCardsManager;
import com.google.android.apps.gmm.majorevents.manager.MajorEventsHandler;
import com.google.android.apps.gmm.majorevents.disruptions.MajorEventsManager;
import com.google.android.apps.gmm.majorevents.manager.MajorEventsNavigator;
import com.google.android.apps.gmm.map.MapConfig;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.model.MapDataLoader;
import com.google.android.apps.gmm.map.api.model.MapEntityStore;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityService;
import com.google.android.apps.gmm.mapsactivity.controller.MapsActivityController;
import com.google.android.apps.gmm.mapsactivity.navigation.MapsActivityNavigator;
import com.google.android.apps.gmm.messaging.api.MessagingService;
import com.google.android.apps.gmm.mylocation.controller.MyLocationController;
import com.google.android.apps.gmm.mymaps.api.MyMapsService;
import com.google.android.apps.gmm.navigation.ui.api.NavigationUiService;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistService;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningService;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.place.explore.ExploreService;
import com.google.android.apps.gmm.place2.PlaceBinding;
import com.google.android.apps.gmm.placebinding.PlaceBindingConfig;
import com.google.android.apps.gmm.placebinding.PlaceBindingLoader;
import com.google.android.apps.gmm.placebinding.PlaceBindingSource;
import com.google.android.apps.gmm.prompt.data.PromptController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.api.SharingRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.api.SharingRpcClientImpl;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.SettingsPreferenceStore;
import com.google.android.apps.gmm.shared.tasks.BackgroundTaskExecutor;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.tips.api.TipsService;
import com.google.android.apps.gmm.ugc.thanks.data.ThanksController;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastController;
import com.google.common.util.a.cg;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-scoped dependency graph. Scoped objects are built on first request and then reused for
 * this activity. Other bindings are reached through providers that are created on demand and
 * cached in fields.
 */
final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Created on first use inside getLocationSharingController and kept, so later consumers in
     * this activity get the same FragmentHost.
     */
    public volatile FragmentHost fragmentHost;
    public volatile Provider<MapsActivityService> mapsActivityServiceProvider;
    public volatile Provider<MessagingService> messagingServiceProvider;
    public volatile Provider<MyLocationController> myLocationControllerProvider;
    public volatile Provider<MyMapsService> myMapsServiceProvider;
    public volatile Provider<NavigationUiService> navigationUiServiceProvider;
    public volatile Provider<TipsService> tipsServiceProvider;
    public volatile Provider<OfflineManager> offlineManagerProvider;
    public volatile Provider<MajorEventCardsManager> majorEventCardsManagerProvider;
    public volatile Provider<PassiveAssistService> passiveAssistServiceProvider;
    public volatile Provider<PersonalPlacesService> personalPlacesServiceProvider;
    public volatile Provider<MarkerManager> markerManagerProvider;
    public volatile Provider<SearchService> searchServiceProvider;
    public volatile Provider<PlanningService> planningServiceProvider;
    public volatile Provider<MapDataLoader> mapDataLoaderProvider;
    public volatile Provider<LayersService> layersServiceProvider;
    public volatile Provider<MapConfig> mapConfigProvider;
    public volatile Provider<LayoutService> layoutServiceProvider;
    public volatile Provider<PlanningEditor> planningEditorProvider;
    public volatile Provider<MapEntityStore> mapEntityStoreProvider;
    public volatile Provider<PlaceCardsController> placeCardsControllerProvider;
    public volatile TooltipManager tooltipManager;
    public volatile Provider<ExploreService> exploreServiceProvider;
    /**
     * Read only in getMajorEventsHandler, where it is set up the first time it is needed.
     */
    private volatile Provider<ExperiencesListController> experiencesListProvider;
    public volatile Provider<PlaceCardsLoader> placeCardsLoaderProvider;
    private volatile Provider<ActivityLayoutController> layoutControllerProvider;
    public volatile Provider genericProvider;
    private volatile Provider<ScreenController> screenControllerProvider;
    private volatile Provider<PromptController> promptControllerProvider;
    private volatile Provider<ThanksController> thanksControllerProvider;
    public volatile Provider<ViewFactory> viewFactoryProvider;
    /**
     * Source of application-wide bindings. Several providers made here are stored back on it, so
     * every activity component shares them.
     */
    public final AppComponentImpl appComponent;
    /**
     * Each of these fields holds either a MemoizedSentinel, before the first build, or the built
     * instance. A getter builds only when it finds a sentinel, so any other value, null included,
     * is returned as it is.
     */
    private volatile Object locationSharingControllerInstance;
    private volatile Object layoutControllerInstance;
    private volatile Object majorEventsHandlerInstance;
    private volatile Object majorEventsManagerInstance;
    private volatile Object placeBindingInstance;
    private volatile Object mapsActivityControllerInstance;
    /**
     * Not read by any getter in this class.
     */
    private volatile Object mapComponentCache;
    public final AppCompatActivity activity;

    // Scoped instances start out as a MemoizedSentinel and are built once under its lock.
    final Object getLocationSharingController() {
        // Read the volatile field once. After the first build, callers take this value and skip
        // the lock entirely.
        Object instance = this.locationSharingControllerInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            // The sentinel object doubles as the lock. Once the field is replaced, no caller
            // synchronizes on it again.
            synchronized (instance) {
                // Read the field again under the lock. Another thread may have finished building
                // while this one waited, and its instance must win.
                result = this.locationSharingControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    // The cast throws ClassCastException if the activity is not a GmmActivity. The
                    // null check enforces the non-@Nullable contract of the binding.
                    GmmActivity gmmActivity = (GmmActivity) activity;
                    if (gmmActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    ViewBinder viewBinder = getViewBinder();
                    // Each parent-component lookup below is null-checked straight away, so a
                    // missing binding fails here with a clear message. Without the checks it would
                    // fail later inside a constructor.
                    AnalyticsReporter analyticsReporter = appComponent.parentComponent.getAnalyticsReporter();
                    if (analyticsReporter == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl component = appComponent;
                    // The provider is created once and stored on the app component, so later
                    // lookups from any activity reuse it. The numeric id only selects which
                    // binding AppSwitchingProvider builds.
                    Provider sharingServiceProvider = component.sharingServiceProvider;
                    if (sharingServiceProvider == null) {
                        sharingServiceProvider = new AppSwitchingProvider<>(component, 9);
                        component.sharingServiceProvider = sharingServiceProvider;
                    }
                    // DoubleCheck.lazy defers building the service until the controller first
                    // calls get(), then returns that same value on every later call.
                    Lazy sharingService = DoubleCheck.lazy(sharingServiceProvider);
                    LoginManager loginManager = getLoginManager();
                    Clock clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    appComponent.provideSharingSettings();
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    LocationSharingStrings locationSharingStrings = getLocationSharingStrings();
                    SharingStateStore sharingStateStore = appComponent.getSharingStateStore();
                    SharingStateMonitor sharingStateMonitor = appComponent.getSharingStateMonitor();
                    SharingPeopleStore sharingPeopleStore = appComponent.getSharingPeopleStore();
                    SharingPeopleStore sharingPeopleStore2 = appComponent.getSharingPeopleStore();
                    SharingController sharingController = getSharingController();
                    SharingIntentHandler sharingIntentHandler = getSharingIntentHandler();
                    SharingAccountManager sharingAccountManager = appComponent.getSharingAccountManager();
                    // A local copy avoids a second volatile read. If the field is still null, this
                    // call creates the FragmentHost and publishes it for later users.
                    FragmentHost fragmentHost = this.fragmentHost;
                    if (fragmentHost == null) {
                        fragmentHost = new FragmentHost(activity);
                        this.fragmentHost = fragmentHost;
                    }
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Builds or fetches its own scoped object while this method still holds the
                    // location-sharing lock.
                    ActivityLayoutController layoutController = provideLayoutController();
                    ToastController toastController = appComponent.parentComponent.getToastController();
                    if (toastController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SharingUiController sharingUiController = getSharingUiController();
                    SharingNotifier sharingNotifier = appComponent.getSharingNotifier();
                    SharingRequestSender sharingRequestSender = getSharingRequestSender();
                    SharingRequestHandler sharingRequestHandler = appComponent.getSharingRequestHandler();
                    SharingPeopleStore sharingPeopleStore3 = appComponent.getSharingPeopleStore();
                    AppComponentImpl component2 = appComponent;
                    // This provider is cached on the app component, and the cached one is reused
                    // when it is already there.
                    Provider markerManagerProvider = component2.markerManagerProvider;
                    if (markerManagerProvider == null) {
                        markerManagerProvider = new AppSwitchingProvider<>(component2, 6);
                        component2.markerManagerProvider = markerManagerProvider;
                    }
                    Lazy markerManager = DoubleCheck.lazy(markerManagerProvider);
                    ExecutorProvider executorProvider2 = component2.parentComponent.getExecutorProvider();
                    if (executorProvider2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // A new client is built on each construction of this controller and passed
                    // only to the request manager below. It is not registered anywhere for reuse.
                    SharingRpcClient rpcClient = new SharingRpcClientImpl(markerManager,
                            executorProvider2);
                    SharingStateStore sharingStateStore2 = appComponent.getSharingStateStore();
                    ExecutorProvider executorProvider3 = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider3 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Clock clock2 = appComponent.parentComponent.getClock();
                    if (clock2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The request manager is also built just for this controller. It shares the
                    // store, executor provider and clock instances fetched a few lines above.
                    SharingRequestManager sharingRequestManager = new SharingRequestManager(sharingPeopleStore3,
                            rpcClient, sharingStateStore2, executorProvider3, clock2);
                    ReportingManager reportingManager = appComponent.getReportingManager();
                    UsrController usrController = appComponent.getUsrController();
                    Executor executor = appComponent.parentComponent.getBlockingExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // A fresh helper on each construction, owned only by this controller.
                    JourneySharingHelper journeySharingHelper = new JourneySharingHelper();
                    LocationSharingController locationSharingController = new LocationSharingController(gmmActivity,
                            viewBinder, analyticsReporter, sharingService, loginManager, clock, serverParameters, null,
                            eventBus, locationSharingStrings, sharingStateStore, sharingStateMonitor, sharingPeopleStore,
                            sharingPeopleStore2, sharingController, sharingIntentHandler, sharingAccountManager,
                            fragmentHost, executorProvider, layoutController, toastController, sharingUiController,
                            sharingNotifier, sharingRequestSender, sharingRequestHandler, sharingRequestManager,
                            reportingManager, usrController, executor, journeySharingHelper);
                    // reentrantCheck stores the new instance. If building it had already filled
                    // the field through a recursive call with a different object, it throws
                    // IllegalStateException instead of keeping two copies.
                    this.locationSharingControllerInstance = DoubleCheck.reentrantCheck(
                            this.locationSharingControllerInstance, locationSharingController);
                    result = locationSharingController;
                }
            }
        } else {
            // Fast path: the instance was already built, so return it without locking.
            result = instance;
        }
        return result;
    }

    /**
     * Builds the scoped LayoutStateController. This is separate from the ActivityLayoutController
     * that provideLayoutController returns.
     */
    final LayoutStateController getLayoutController() {
        Object instance = this.layoutControllerInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.layoutControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SettingsPreferenceStore settingsStore = appComponent.parentComponent.getSettingsPreferenceStore();
                    if (settingsStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg executorService = appComponent.parentComponent.getExecutorService();
                    if (executorService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor uiExecutor = appComponent.parentComponent.getUiExecutor();
                    if (uiExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The providers below are cached in this component's fields, so
                    // getMajorEventsHandler and others share the same map-config provider.
                    // Wrapping each one in DoubleCheck.lazy means the dependency is built only
                    // when LayoutStateController first asks for it, not during this construction.
                    Provider mapConfigProvider = this.mapConfigProvider;
                    if (mapConfigProvider == null) {
                        mapConfigProvider = new ActivitySwitchingProvider<>(this, 36);
                        this.mapConfigProvider = mapConfigProvider;
                    }
                    Lazy mapConfig = DoubleCheck.lazy(mapConfigProvider);
                    Provider myLocationControllerProvider = this.myLocationControllerProvider;
                    if (myLocationControllerProvider == null) {
                        myLocationControllerProvider = new ActivitySwitchingProvider<>(this, 78);
                        this.myLocationControllerProvider = myLocationControllerProvider;
                    }
                    Lazy myLocationController = DoubleCheck.lazy(myLocationControllerProvider);
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    BackgroundTaskExecutor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider viewFactoryProvider = this.viewFactoryProvider;
                    if (viewFactoryProvider == null) {
                        viewFactoryProvider = new ActivitySwitchingProvider<>(this, 22);
                        this.viewFactoryProvider = viewFactoryProvider;
                    }
                    Lazy viewFactory = DoubleCheck.lazy(viewFactoryProvider);
                    Provider screenControllerProvider = this.screenControllerProvider;
                    if (screenControllerProvider == null) {
                        screenControllerProvider = new ActivitySwitchingProvider<>(this, 115);
                        this.screenControllerProvider = screenControllerProvider;
                    }
                    Lazy screenController = DoubleCheck.lazy(screenControllerProvider);
                    HomeLayoutHelper homeLayoutHelper = appComponent.getHomeLayoutHelper();
                    // Argument order must match the LayoutStateController constructor. Each Lazy
                    // memoizes its own value and needs nothing from the caller.
                    result = new LayoutStateController(serverParameters, settingsStore, executorService, uiExecutor,
                            mapConfig, myLocationController, preferenceStore, eventBus, backgroundExecutor,
                            viewFactory, screenController, homeLayoutHelper);
                    // Same recursion guard as above. On success the field stops being a sentinel,
                    // so this branch runs at most once per component.
                    this.layoutControllerInstance = DoubleCheck.reentrantCheck(this.layoutControllerInstance, result);
                }
            }
        } else {
            result = instance;
        }
        // The cast cannot fail for a value this method stored. A non-sentinel value placed in the
        // field by anything else is returned unchecked until this line.
        return (LayoutStateController) result;
    }

    /**
     * Holds its own sentinel lock. It can be called from getMajorEventsHandler while that method's
     * lock is held, and it never calls back into the handler.
     */
    final MajorEventsManager getMajorEventsManager() {
        Object instance = this.majorEventsManagerInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.majorEventsManagerInstance;
                if (result instanceof MemoizedSentinel) {
                    AppComponentImpl component = appComponent;
                    // Stored on the app component so the provider is shared across activities.
                    // Only the Lazy wrapper below is local to this manager.
                    Provider notificationPollingProvider = component.notificationPollingProvider;
                    if (notificationPollingProvider == null) {
                        notificationPollingProvider = new AppSwitchingProvider<>(component, 297);
                        component.notificationPollingProvider = notificationPollingProvider;
                    }
                    Lazy notificationPolling = DoubleCheck.lazy(notificationPollingProvider);
                    Provider passiveAssistServiceProvider = this.passiveAssistServiceProvider;
                    if (passiveAssistServiceProvider == null) {
                        passiveAssistServiceProvider = new ActivitySwitchingProvider<>(this, 105);
                        this.passiveAssistServiceProvider = passiveAssistServiceProvider;
                    }
                    Lazy passiveAssistService = DoubleCheck.lazy(passiveAssistServiceProvider);
                    // The manager receives the layout controller lazily, so building the manager
                    // does not force the layout controller to be built.
                    Provider layoutControllerProvider = this.layoutControllerProvider;
                    if (layoutControllerProvider == null) {
                        layoutControllerProvider = new ActivitySwitchingProvider<>(this, 0);
                        this.layoutControllerProvider = layoutControllerProvider;
                    }
                    Lazy layoutController = DoubleCheck.lazy(layoutControllerProvider);
                    MajorEventsManager majorEventsManager = new MajorEventsManager(notificationPolling,
                            passiveAssistService, layoutController);
                    this.majorEventsManagerInstance = DoubleCheck.reentrantCheck(this.majorEventsManagerInstance,
                            majorEventsManager);
                    result = majorEventsManager;
                }
            }
        } else {
            result = instance;
        }
        return (MajorEventsManager) result;
    }

    /**
     * Builds the scoped MajorEventsHandler. Locks are taken in handler-then-manager order because
     * getMajorEventsManager is called below while this method's lock is held.
     */
    final MajorEventsHandler getMajorEventsHandler() {
        Object instance = this.majorEventsHandlerInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.majorEventsHandlerInstance;
                if (result instanceof MemoizedSentinel) {
                    MajorEventsStore majorEventsStore = appComponent.getMajorEventsStore();
                    GmmActivity gmmActivity = (GmmActivity) activity;
                    if (gmmActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The search service provider is cached on this component. The Lazy wrapper
                    // keeps the navigator from building search until it is used.
                    Provider searchServiceProvider = this.searchServiceProvider;
                    if (searchServiceProvider == null) {
                        searchServiceProvider = new ActivitySwitchingProvider<>(this, 43);
                        this.searchServiceProvider = searchServiceProvider;
                    }
                    Lazy searchService = DoubleCheck.lazy(searchServiceProvider);
                    ClockProvider clockProvider = appComponent.parentComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Reuses the same mapConfigProvider field that getLayoutController fills, so
                    // both paths share one provider.
                    Provider mapConfigProvider = this.mapConfigProvider;
                    if (mapConfigProvider == null) {
                        mapConfigProvider = new ActivitySwitchingProvider<>(this, 36);
                        this.mapConfigProvider = mapConfigProvider;
                    }
                    Lazy mapConfig = DoubleCheck.lazy(mapConfigProvider);
                    // The navigator is not scoped. It is built fresh here and owned only by this
                    // handler.
                    MajorEventsNavigator majorEventsNavigator = new MajorEventsNavigator(gmmActivity,
                            searchService, clockProvider, mapConfig);
                    BackgroundTaskExecutor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Returns the scoped manager. It is built first if needed, so the handler and
                    // any other caller share one MajorEventsManager.
                    MajorEventsManager majorEventsManager = getMajorEventsManager();
                    Provider experiencesListProvider = this.experiencesListProvider;
                    if (experiencesListProvider == null) {
                        // Created on demand and kept in a private field only this method reads.
                        experiencesListProvider = new ActivitySwitchingProvider<>(this, 117);
                        this.experiencesListProvider = experiencesListProvider;
                    }
                    Lazy experiencesList = DoubleCheck.lazy(experiencesListProvider);
                    ClockProvider clockProvider2 = appComponent.parentComponent.getClockProvider();
                    if (clockProvider2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    GmmActivity gmmActivity2 = (GmmActivity) activity;
                    if (gmmActivity2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new MajorEventsHandler(majorEventsStore, majorEventsNavigator, backgroundExecutor,
                            majorEventsManager, experiencesList, clockProvider2, gmmActivity2, serverParameters);
                    // The recursion guard again. If building the handler had already stored a
                    // different handler, this throws rather than replacing it.
                    this.majorEventsHandlerInstance = DoubleCheck.reentrantCheck(this.majorEventsHandlerInstance,
                            result);
                }
            }
        } else {
            result = instance;
        }
        return (MajorEventsHandler) result;
    }

    /**
     * Builds the scoped PlaceBinding out of a source (settings plus map config) and a loader (data
     * stores plus executor).
     */
    final PlaceBinding getPlaceBinding() {
        Object instance = this.placeBindingInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.placeBindingInstance;
                if (result instanceof MemoizedSentinel) {
                    SettingsPreferenceStore settingsStore = appComponent.parentComponent.getSettingsPreferenceStore();
                    if (settingsStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Unlike the other getters, map config here is fetched eagerly from the map
                    // module, not through mapConfigProvider, and it must not be null.
                    MapConfig mapConfig = getMapModuleProvider().getMapConfig();
                    if (mapConfig == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The config feeds only the source. The loader below gets its own
                    // dependencies.
                    PlaceBindingConfig config = new PlaceBindingConfig(settingsStore, mapConfig);
                    PlaceBindingSource source = new PlaceBindingSource(config);
                    ClockProvider clockProvider = appComponent.parentComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl component = appComponent;
                    // Passed on as a plain Provider, not wrapped in DoubleCheck.lazy. The loader
                    // may call get() more than once and does not receive a value memoized here.
                    Provider<ServerParameters> serverParametersProvider = component.serverParametersProvider;
                    if (serverParametersProvider == null) {
                        serverParametersProvider = new AppSwitchingProvider<>(component, 72);
                        component.serverParametersProvider = serverParametersProvider;
                    }
                    Provider mapDataLoaderProvider = this.mapDataLoaderProvider;
                    if (mapDataLoaderProvider == null) {
                        mapDataLoaderProvider = new ActivitySwitchingProvider<>(this, 3);
                        this.mapDataLoaderProvider = mapDataLoaderProvider;
                    }
                    Lazy mapDataLoader = DoubleCheck.lazy(mapDataLoaderProvider);
                    // The provider is cached on this component. The Lazy wrappers below defer the
                    // data loader, entity store and place cache until the loader first uses them.
                    Provider entityStoreProvider = mapEntityStoreProvider;
                    if (entityStoreProvider == null) {
                        entityStoreProvider = new ActivitySwitchingProvider<>(this, 4);
                        mapEntityStoreProvider = entityStoreProvider;
                    }
                    Lazy mapEntityStore = DoubleCheck.lazy(entityStoreProvider);
                    AppComponentImpl component2 = appComponent;
                    // The place cache provider lives on the app component, so all activities share
                    // one provider.
                    Provider placeCacheProvider = component2.placeCacheProvider;
                    if (placeCacheProvider == null) {
                        placeCacheProvider = new AppSwitchingProvider<>(component2, 56);
                        component2.placeCacheProvider = placeCacheProvider;
                    }
                    Lazy placeCache = DoubleCheck.lazy(placeCacheProvider);
                    cg executorService = appComponent.parentComponent.getExecutorService();
                    if (executorService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The clock provider and executor service are passed eagerly. Both were
                    // null-checked above, so the loader never receives null for either.
                    PlaceBindingLoader loader = new PlaceBindingLoader(clockProvider, serverParametersProvider,
                            mapDataLoader, mapEntityStore, placeCache, executorService);
                    PlaceBinding placeBinding = new PlaceBinding(source, loader);
                    // Stores the binding through the recursion guard before returning it. Later
                    // callers take the fast path.
                    this.placeBindingInstance = DoubleCheck.reentrantCheck(this.placeBindingInstance, placeBinding);
                    result = placeBinding;
                }
            }
        } else {
            result = instance;
        }
        return (PlaceBinding) result;
    }

    /**
     * Builds the scoped MapsActivityController. The activity reaches the controller twice: once
     * directly and once through the navigator.
     */
    final MapsActivityController getMapsActivityController() {
        Object instance = this.mapsActivityControllerInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.mapsActivityControllerInstance;
                if (result instanceof MemoizedSentinel) {
                    // This local shadows the field. The controller gets the plain
                    // AppCompatActivity, while the navigator below needs the GmmActivity cast.
                    AppCompatActivity activity = this.activity;
                    // Called while this method's lock is held. Whatever it returns is passed to
                    // the controller unchanged.
                    ActivityStateModule activityStateModule = provideActivityStateModule();
                    GmmActivity gmmActivity = (GmmActivity) this.activity;
                    if (gmmActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The navigator is built fresh for each construction and owned only by this
                    // controller.
                    MapsActivityNavigator navigator = new MapsActivityNavigator(gmmActivity);
                    MapsActivityController mapsActivityController = new MapsActivityController(activity,
                            activityStateModule, navigator);
                    // Same recursion guard. After this line the field holds the controller and the
                    // sentinel lock is never taken again.
                    this.mapsActivityControllerInstance = DoubleCheck.reentrantCheck(
                            this.mapsActivityControllerInstance, mapsActivityController);
                    result = mapsActivityController;
                }
            }
        } else {
            result = instance;
        }
        return (MapsActivityController) result;
    }
}
