/*
 * Holds the shared state of the car UI. One instance carries the services the car screens need,
 * all passed in through the constructor, plus a set of public mutable fields that the constructor
 * leaves at their defaults. Construction checks most arguments for null in the order of the
 * constructor body and throws a NullPointerException at the first null one. The package's
 * factories and tasks reach their collaborators through an instance: CarUiFactory builds voice
 * commands from its fields, CarInitTask and CarShutdownTask read the car-mode flag and UI
 * controllers, and CarUiCallback reaches carInputManager on dismissal. isCarUiActive reads the
 * mutable fields, so they must be set whenever isCarModeEnabled is true.
 */
package com.google.android.apps.gmm.car;

import android.annotation.TargetApi;
import android.app.Application;

import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectionsService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RouteApi;
import com.google.android.apps.gmm.shared.net.v2.rpc.RouteService;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitService;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.libraries.curvular.dh;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;

import java.util.concurrent.Future;

/**
 * TargetApi(21) only tells lint that API 21 calls here are expected; it adds no version check at
 * run time.
 */
@TargetApi(21)
public final class CarAppState {
    /**
     * The fields down to carConnectionManager are public and non-final, and the constructor never
     * assigns them, so each starts as null (false for isCarModeEnabled) until it is assigned from
     * outside this class.
     */
    public com.google.android.apps.gmm.car.voice.VoiceController voiceController;
    /**
     * isCarUiActive and CarShutdownTask call getZoomButtonsState() on this whenever
     * isCarModeEnabled is true, so it must be non-null by the time that flag is set.
     */
    public com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController mapInteractionController;
    public com.google.android.apps.gmm.car.mapinteraction.controller.EventController mapZoomController;
    public com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController mapInteractionState;
    public com.google.android.apps.gmm.car.base.PanelAnimator panelAnimator;
    public dh viewBinder;
    /**
     * Its uiBinder supplies the view stack that isCarUiActive advances once and CarShutdownTask
     * drains; CarShutdownTask also calls finish() on its carLifecycle.
     */
    public CarMainPresenter carActivity;
    public com.google.android.apps.gmm.car.api.CarApi carApi;
    public com.google.android.apps.gmm.car.mapinteraction.controller.CarMapInteractionController mapInteractionHandler;
    /**
     * Gates the reads of mapInteractionController and carActivity in isCarUiActive and
     * CarShutdownTask: while this is false, isCarUiActive returns false and CarShutdownTask skips
     * the whole UI teardown.
     */
    public boolean isCarModeEnabled;
    public com.google.android.apps.gmm.car.route.CarSession carUiState;
    /**
     * CarShutdownTask calls dismiss() on this when car mode is on, and CarUiFactory reads it at
     * build time and passes the current value, null included, to CarVoiceCommands.
     */
    public com.google.android.apps.gmm.car.drawer.Dismissable carConnectionManager;
    /**
     * Created once per instance during field initialization; being final, the reference never
     * changes afterwards.
     */
    public final cx<com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks> pendingCarTasks = new cx<>();
    /**
     * Built during field initialization, before the constructor body runs, with a CarUiCallback
     * that holds this half-built instance. That callback reads carInputManager only when
     * onUiDismissed runs, by which point the constructor has assigned it. CarShutdownTask finishes
     * a shutdown through this chain's delegate or root, and CarUiFactory hands the chain to
     * CarVoiceCommands.
     */
    public final com.google.android.apps.gmm.car.base.InterceptorChain carScreenManager = new com.google.android.apps.gmm.car.base.InterceptorChain(new CarUiCallback(this));
    /**
     * Also constructed with this instance before the constructor body has assigned any final
     * field.
     */
    public final CarDependencyHolder dependencyHolder = new CarDependencyHolder(this);
    /**
     * Stored without a null check, so this may be null.
     */
    public final CarHost appSettings;
    public final com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker networkClient;
    public final Application applicationContext;
    public final com.google.android.libraries.d.a_2 clock;
    public final com.google.android.apps.gmm.shared.util.DeviceProperties deviceProperties;
    public final com.google.android.apps.gmm.shared.util.threading.ThreadPoolRunner threadPoolRunner;
    /**
     * backgroundExecutor and uiExecutor share the type cg and are adjacent constructor parameters,
     * so swapping the two arguments still compiles; only their positions tell them apart.
     */
    public final cg backgroundExecutor;
    public final cg uiExecutor;
    public final com.google.android.apps.gmm.shared.net.parameters.ServerParameters networkConfig;
    /**
     * Fields typed dagger.b_2 keep the exact object passed to the constructor; nothing in this
     * class calls a() on them.
     */
    public final dagger.b_2<com.google.android.apps.gmm.location.updates.LocationProvider> locationProvider;
    public final com.google.android.apps.gmm.util.logging.api.AnalyticsLogger statsLogger;
    public final com.google.android.apps.gmm.shared.events.EventBus eventBus;
    public final com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore routeStateManager;
    public final com.google.android.apps.gmm.ai.events.EventLogger analyticsTracker;
    public final com.google.android.apps.gmm.shared.experiments.ExperimentFlags experimentFlags;
    /**
     * CarUiFactory passes this same store into every CarVoiceCommands it builds.
     */
    public final com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore;
    public final com.google.android.apps.gmm.login.api.AccountManager accountManager;
    public final com.google.android.apps.gmm.attributes.AppAttributes appAttributes;
    public final com.google.android.apps.gmm.offline.cache.api.OfflineCacheManager offlineCacheManager;
    /**
     * CarUiFactory hands this field to CarVoiceCommands without calling a() on it, alongside
     * alertMuteController.
     */
    public final dagger.b_2<com.google.android.apps.gmm.navigation.service.alert.api.AlertManager> alertProvider;
    public final com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter;
    public final com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController alertMuteController;
    /**
     * CarUiFactory calls a() on this each time it builds voice commands and passes the result on.
     */
    public final dagger.b_2<com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer> voiceProvider;
    public final dagger.b_2<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore> resourceStoreProvider;
    public final dagger.b_2<PersonalPlacesStore> placesProvider;
    public final dagger.b_2<com.google.android.apps.gmm.personalplaces.api.PlaceSaveController> placesStorage;
    public final dagger.b_2<com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager> directionsProvider;
    /**
     * Stored without a null check, so this may be null.
     */
    public final com.google.android.libraries.curvular.az viewRegistry;
    public final dagger.b_2<com.google.android.apps.gmm.hotels.api.HotelStore> hotelsProvider;
    public final com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences mapsActivityStore;
    public final com.google.android.apps.gmm.offline.download.OfflineDownloader offlineDownloader;
    public final com.google.android.apps.gmm.offline.regions.OfflineRegionManager offlineRegionManager;
    /**
     * The constructor has no parameter for this field and assigns it null; since it is final,
     * every instance keeps null here and readers must handle that.
     */
    @f.a.a_2
    public final com.google.android.apps.gmm.search.navigation.GuidedNavSearchController guidedNavSearchController;
    public final com.google.android.apps.gmm.search.navigation.SearchHelper searchController;
    public final com.google.android.apps.gmm.car.api.CarNotifier carApiListener;
    public final dagger.b_2<com.google.android.apps.gmm.action.ActionInfo> gActivityProvider;
    public final dagger.b_2<com.google.android.apps.gmm.shared.resources.ResourceRequest> sessionProvider;
    public final dagger.b_2<ResourceHolder> sessionStore;
    public final BackgroundExecutor lifetimeTracker;
    public final f.b.b_2<com.google.android.apps.gmm.directions.request.DirectionsSession> routeFetcher;
    public final RouteService routeService;
    /**
     * Unlike routeService, routeApi is stored without a null check and may be null.
     */
    public final RouteApi routeApi;
    public final com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec serverApi;
    public final com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider autoUiProvider;
    public final com.google.android.apps.gmm.car.navigation.guidednav.api.GuidedNavController guidedNavController;
    public final SharingManager locationSharingController;
    /**
     * CarShutdownTask calls finish() on carActivity.carLifecycle, not on this field.
     */
    public final com.google.android.apps.gmm.car.base.ScreenStateManager carLifecycle;
    public final CarStateHolder carNavigationBase;
    /**
     * CarUiFactory passes this to CarVoiceCommands as its last argument.
     */
    public final cc<com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener> navigationStateHolder;
    /**
     * A plain Future: get() blocks until the value is ready and wraps a failure in
     * ExecutionException.
     */
    public final Future<com.google.android.apps.gmm.car.suggestion.SuggestionFilter> carConfigFuture;
    public final cc<com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry> promptHolder;
    /**
     * directionsService and transitService are stored without null checks and may be null.
     */
    public final DirectionsService directionsService;
    public final TransitService transitService;
    public final dagger.b_2<com.google.android.apps.gmm.locationreporting2.LocationReportingService> notifier;
    public final dagger.b_2<com.google.android.apps.gmm.locationsharing.model.LocationLog> locationSharingProvider;
    public final dagger.b_2<com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider> notificationChannels;
    public final dagger.b_2<com.google.android.apps.gmm.replay.listener.ReplayListener> replayProvider;
    public final dagger.b_2<com.google.android.apps.gmm.offline.regions.OfflineManager> offlineStorage;
    public final dagger.b_2<com.google.android.apps.gmm.suggest.api.SuggestManager> suggestProvider;
    public final com.google.android.apps.gmm.nightmode.NightModeManager usageTracker;
    public final dagger.b_2<com.google.android.apps.gmm.mapsactivity.api.TimelineState> activityLogProvider;
    public final com.google.android.apps.gmm.search.request.SearchStateListener searchHistory;
    /**
     * CarUiCallback calls onDestroyView() on this when the car UI is dismissed, and CarUiFactory
     * passes its getLayer() result to CarVoiceCommands.
     */
    public final com.google.android.apps.gmm.car.overlay.host.CarScreenController carInputManager;
    public final com.google.android.apps.gmm.car.mapinteraction.controller.TouchHandler mapScrollController;
    public final com.google.android.apps.gmm.shared.util.ThreadUtil threadUtil;

    /**
     * Checks and stores the arguments one by one in the order of this body, which differs from the
     * parameter order. A null argument throws a NullPointerException with no message, so the stack
     * trace is the only pointer to which check failed. Arguments are matched by position only:
     * parameters of distinct types, including dagger.b_2 ones with different type arguments, are
     * checked by the compiler, while those sharing a type, such as the two cg executors, are not.
     */
    public CarAppState(com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker networkClient, CarHost appSettings, com.google.android.apps.gmm.car.connection.CarApiFactory carApiFactory,
            com.google.android.apps.gmm.car.overlay.host.CarScreenController carInputManager, Application applicationContext, com.google.android.libraries.d.a_2 clock,
            com.google.android.apps.gmm.shared.util.DeviceProperties deviceProperties, com.google.android.apps.gmm.shared.util.threading.ThreadPoolRunner threadPoolRunner, cg backgroundExecutor,
            cg uiExecutor, com.google.android.apps.gmm.shared.net.parameters.ServerParameters networkConfig,
            dagger.b_2<com.google.android.apps.gmm.location.updates.LocationProvider> locationProvider, com.google.android.apps.gmm.util.logging.api.AnalyticsLogger statsLogger,
            com.google.android.apps.gmm.shared.events.EventBus eventBus, com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore routeStateManager,
            com.google.android.apps.gmm.ai.events.EventLogger analyticsTracker, com.google.android.apps.gmm.shared.experiments.ExperimentFlags experimentFlags,
            com.google.android.libraries.monitors.network.b_2 networkMonitor, com.google.android.libraries.memorymonitor.d_2 memoryMonitor,
            com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore, com.google.android.apps.gmm.login.api.AccountManager accountManager,
            com.google.android.apps.gmm.attributes.AppAttributes appAttributes, com.google.android.apps.gmm.offline.cache.api.OfflineCacheManager offlineCacheManager,
            dagger.b_2<com.google.android.apps.gmm.navigation.service.alert.api.AlertManager> alertProvider,
            com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter,
            com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController alertMuteController,
            dagger.b_2<com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer> voiceProvider,
            dagger.b_2<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore> resourceStoreProvider, dagger.b_2<PersonalPlacesStore> placesProvider,
            dagger.b_2<com.google.android.apps.gmm.personalplaces.api.PlaceSaveController> placesStorage,
            dagger.b_2<com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager> directionsProvider, com.google.android.libraries.curvular.az viewRegistry,
            dagger.b_2<com.google.android.apps.gmm.hotels.api.HotelStore> hotelsProvider, com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences mapsActivityStore,
            com.google.android.apps.gmm.search.navigation.SearchHelper searchController, com.google.android.apps.gmm.car.api.CarNotifier carApiListener,
            dagger.b_2<com.google.android.apps.gmm.action.ActionInfo> gActivityProvider, dagger.b_2<com.google.android.apps.gmm.shared.resources.ResourceRequest> sessionProvider,
            dagger.b_2<ResourceHolder> sessionStore, BackgroundExecutor lifetimeTracker, f.b.b_2<com.google.android.apps.gmm.directions.request.DirectionsSession> routeFetcher, RouteService routeService, RouteApi routeApi,
            com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec serverApi, com.google.android.apps.gmm.car.base.ScreenStateManager carLifecycle, CarStateHolder carNavigationBase,
            cc<com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener> navigationStateHolder,
            Future<com.google.android.apps.gmm.car.suggestion.SuggestionFilter> carConfigFuture,
            cc<com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry> promptHolder, com.google.android.apps.gmm.nightmode.NightModeManager usageTracker,
            dagger.b_2<com.google.android.apps.gmm.mapsactivity.api.TimelineState> activityLogProvider,
            com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider autoUiProvider,
            com.google.android.apps.gmm.car.navigation.guidednav.api.GuidedNavController guidedNavController, SharingManager locationSharingController, DirectionsService directionsService, TransitService transitService,
            dagger.b_2<com.google.android.apps.gmm.locationreporting2.LocationReportingService> notifier,
            dagger.b_2<com.google.android.apps.gmm.locationsharing.model.LocationLog> locationSharingProvider,
            dagger.b_2<com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider> notificationChannels,
            dagger.b_2<com.google.android.apps.gmm.replay.listener.ReplayListener> replayProvider,
            dagger.b_2<com.google.android.apps.gmm.offline.regions.OfflineManager> offlineStorage,
            dagger.b_2<com.google.android.apps.gmm.suggest.api.SuggestManager> suggestProvider, com.google.android.apps.gmm.search.request.SearchStateListener searchHistory,
            com.google.android.apps.gmm.car.mapinteraction.controller.TouchHandler mapScrollController, com.google.android.apps.gmm.offline.download.OfflineDownloader offlineDownloader,
            com.google.android.apps.gmm.offline.regions.OfflineRegionManager offlineRegionManager, com.google.android.apps.gmm.shared.util.ThreadUtil threadUtil) {
        // appSettings is stored before any check runs and has no check of its own.
        this.appSettings = appSettings;
        // Each check runs before its matching assignment, so a null argument never reaches its
        // field.
        if (networkClient == null) {
            throw new NullPointerException();
        }
        this.networkClient = networkClient;
        // carApiFactory, and further down networkMonitor and memoryMonitor, throw on null just
        // like the stored arguments.
        if (carApiFactory == null) {
            throw new NullPointerException();
        }
        if (applicationContext == null) {
            throw new NullPointerException();
        }
        this.applicationContext = applicationContext;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (deviceProperties == null) {
            throw new NullPointerException();
        }
        this.deviceProperties = deviceProperties;
        if (threadPoolRunner == null) {
            throw new NullPointerException();
        }
        this.threadPoolRunner = threadPoolRunner;
        if (backgroundExecutor == null) {
            throw new NullPointerException();
        }
        this.backgroundExecutor = backgroundExecutor;
        if (uiExecutor == null) {
            throw new NullPointerException();
        }
        this.uiExecutor = uiExecutor;
        if (networkConfig == null) {
            throw new NullPointerException();
        }
        this.networkConfig = networkConfig;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (statsLogger == null) {
            throw new NullPointerException();
        }
        this.statsLogger = statsLogger;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (routeStateManager == null) {
            throw new NullPointerException();
        }
        this.routeStateManager = routeStateManager;
        if (analyticsTracker == null) {
            throw new NullPointerException();
        }
        this.analyticsTracker = analyticsTracker;
        if (experimentFlags == null) {
            throw new NullPointerException();
        }
        this.experimentFlags = experimentFlags;
        if (networkMonitor == null) {
            throw new NullPointerException();
        }
        if (memoryMonitor == null) {
            throw new NullPointerException();
        }
        if (preferenceStore == null) {
            throw new NullPointerException();
        }
        this.preferenceStore = preferenceStore;
        if (accountManager == null) {
            throw new NullPointerException();
        }
        this.accountManager = accountManager;
        if (appAttributes == null) {
            throw new NullPointerException();
        }
        this.appAttributes = appAttributes;
        if (offlineCacheManager == null) {
            throw new NullPointerException();
        }
        this.offlineCacheManager = offlineCacheManager;
        if (alertProvider == null) {
            throw new NullPointerException();
        }
        this.alertProvider = alertProvider;
        if (distanceFormatter == null) {
            throw new NullPointerException();
        }
        this.distanceFormatter = distanceFormatter;
        if (alertMuteController == null) {
            throw new NullPointerException();
        }
        this.alertMuteController = alertMuteController;
        if (voiceProvider == null) {
            throw new NullPointerException();
        }
        this.voiceProvider = voiceProvider;
        if (resourceStoreProvider == null) {
            throw new NullPointerException();
        }
        this.resourceStoreProvider = resourceStoreProvider;
        if (placesProvider == null) {
            throw new NullPointerException();
        }
        this.placesProvider = placesProvider;
        if (placesStorage == null) {
            throw new NullPointerException();
        }
        this.placesStorage = placesStorage;
        if (directionsProvider == null) {
            throw new NullPointerException();
        }
        this.directionsProvider = directionsProvider;
        this.viewRegistry = viewRegistry;
        if (hotelsProvider == null) {
            throw new NullPointerException();
        }
        this.hotelsProvider = hotelsProvider;
        if (mapsActivityStore == null) {
            throw new NullPointerException();
        }
        this.mapsActivityStore = mapsActivityStore;
        if (offlineDownloader == null) {
            throw new NullPointerException();
        }
        this.offlineDownloader = offlineDownloader;
        if (offlineRegionManager == null) {
            throw new NullPointerException();
        }
        this.offlineRegionManager = offlineRegionManager;
        this.guidedNavSearchController = null;
        if (searchController == null) {
            throw new NullPointerException();
        }
        this.searchController = searchController;
        if (carApiListener == null) {
            throw new NullPointerException();
        }
        this.carApiListener = carApiListener;
        if (gActivityProvider == null) {
            throw new NullPointerException();
        }
        this.gActivityProvider = gActivityProvider;
        if (sessionProvider == null) {
            throw new NullPointerException();
        }
        this.sessionProvider = sessionProvider;
        if (sessionStore == null) {
            throw new NullPointerException();
        }
        this.sessionStore = sessionStore;
        if (lifetimeTracker == null) {
            throw new NullPointerException();
        }
        this.lifetimeTracker = lifetimeTracker;
        if (routeFetcher == null) {
            throw new NullPointerException();
        }
        this.routeFetcher = routeFetcher;
        if (routeService == null) {
            throw new NullPointerException();
        }
        this.routeService = routeService;
        this.routeApi = routeApi;
        if (serverApi == null) {
            throw new NullPointerException();
        }
        this.serverApi = serverApi;
        if (autoUiProvider == null) {
            throw new NullPointerException();
        }
        this.autoUiProvider = autoUiProvider;
        if (guidedNavController == null) {
            throw new NullPointerException();
        }
        this.guidedNavController = guidedNavController;
        if (locationSharingController == null) {
            throw new NullPointerException();
        }
        this.locationSharingController = locationSharingController;
        if (carLifecycle == null) {
            throw new NullPointerException();
        }
        this.carLifecycle = carLifecycle;
        if (carNavigationBase == null) {
            throw new NullPointerException();
        }
        this.carNavigationBase = carNavigationBase;
        if (navigationStateHolder == null) {
            throw new NullPointerException();
        }
        this.navigationStateHolder = navigationStateHolder;
        if (carConfigFuture == null) {
            throw new NullPointerException();
        }
        this.carConfigFuture = carConfigFuture;
        if (promptHolder == null) {
            throw new NullPointerException();
        }
        this.promptHolder = promptHolder;
        this.directionsService = directionsService;
        this.transitService = transitService;
        if (notifier == null) {
            throw new NullPointerException();
        }
        this.notifier = notifier;
        if (locationSharingProvider == null) {
            throw new NullPointerException();
        }
        this.locationSharingProvider = locationSharingProvider;
        if (notificationChannels == null) {
            throw new NullPointerException();
        }
        this.notificationChannels = notificationChannels;
        if (replayProvider == null) {
            throw new NullPointerException();
        }
        this.replayProvider = replayProvider;
        if (offlineStorage == null) {
            throw new NullPointerException();
        }
        this.offlineStorage = offlineStorage;
        if (suggestProvider == null) {
            throw new NullPointerException();
        }
        this.suggestProvider = suggestProvider;
        if (usageTracker == null) {
            throw new NullPointerException();
        }
        this.usageTracker = usageTracker;
        if (activityLogProvider == null) {
            throw new NullPointerException();
        }
        this.activityLogProvider = activityLogProvider;
        if (searchHistory == null) {
            throw new NullPointerException();
        }
        this.searchHistory = searchHistory;
        // carInputManager is the fourth parameter but is checked near the end; CarUiCallback reads
        // it only after the constructor has returned.
        if (carInputManager == null) {
            throw new NullPointerException();
        }
        this.carInputManager = carInputManager;
        if (mapScrollController == null) {
            throw new NullPointerException();
        }
        this.mapScrollController = mapScrollController;
        if (threadUtil == null) {
            throw new NullPointerException();
        }
        this.threadUtil = threadUtil;
    }

    /**
     * With car mode off this returns false without touching any controller. With car mode on it
     * reads the zoom-button state first: STATE_DONE gives true, any state other than STATE_IDLE
     * gives false, and STATE_IDLE falls through to one CarUiHelper.advance call on
     * carActivity.uiBinder.stack, giving true only if that returns STATE_DONE. CarInitTask calls
     * this method each time it runs.
     */
    public final boolean isCarUiActive() {
        boolean active = false;
        if (this.isCarModeEnabled) {
            // Throws NullPointerException here if mapInteractionController is still null while
            // isCarModeEnabled is true.
            int zoomButtonsState = this.mapInteractionController.getZoomButtonsState();
            // For example, STATE_DONE here returns true without consulting the view stack, while
            // STATE_IDLE lets the stack decide through advance(), the same call CarShutdownTask
            // repeats while it yields STATE_DONE.
            if (zoomButtonsState != com.google.android.apps.gmm.car.uikit.stackstate.StackStates.STATE_IDLE) {
                if (zoomButtonsState == com.google.android.apps.gmm.car.uikit.stackstate.StackStates.STATE_DONE) {
                    active = true;
                }
            } else if (com.google.android.apps.gmm.car.uikit.stack.CarUiHelper.advance(this.carActivity.uiBinder.stack)
                    == com.google.android.apps.gmm.car.uikit.stackstate.StackStates.STATE_DONE) {
                active = true;
            }
        }
        return active;
    }
}
