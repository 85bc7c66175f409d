/*
 * Drives the car UI through the lifecycle states NOT_CREATED, CREATED and STARTED.
 * drainTransitions compares the current state with a desired one and performs one transition per
 * loop pass until they match. Creation reads the views and helpers stored in this object's public
 * fields. It builds the map controls, main presenter, screen components, navigation controller and
 * session, and stores them on the shared CarAppState; destruction unwinds them and nulls those
 * fields. Starting activates navigation state and map settings and posts a StartedEvent, and
 * stopping deactivates them in reverse. Callers fill the view fields and set desiredState, then
 * call drainTransitions.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.cache.AppAttributes;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.ai.api.AnalyticsTracker;
import com.google.android.apps.gmm.car.api.CarApiListener;
import com.google.android.apps.gmm.car.api.CarApiService;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.CarBaseDelegate;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.CarLifecycle;
import com.google.android.apps.gmm.car.CarLifecycleListener;
import com.google.android.apps.gmm.car.base.CarScreenManager;
import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.base.CarStateListener;
import com.google.android.apps.gmm.car.base.MapSettingsUpdater;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarPresenter;
import com.google.android.apps.gmm.car.base.api.CarSessionState;
import com.google.android.apps.gmm.car.base.api.SessionPropertySource;
import com.google.android.apps.gmm.car.flags.CarFlags;
import com.google.android.apps.gmm.car.input.api.CarInputManager;
import com.google.android.apps.gmm.car.input.camera.CameraState;
import com.google.android.apps.gmm.car.mapinteraction.controllers.AlertController;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.mapinteraction.controllers.MapInteractionHandler;
import com.google.android.apps.gmm.car.mapinteraction.controllers.MapInteractionState;
import com.google.android.apps.gmm.car.mapinteraction.controllers.MapZoomController;
import com.google.android.apps.gmm.car.mapinteraction.controller.SettingsController;
import com.google.android.apps.gmm.car.mapinteraction.controllers.TrailProvider;
import com.google.android.apps.gmm.car.mapinteraction.view.AlertMuteToggle;
import com.google.android.apps.gmm.car.mapinteraction.models.CompassModel;
import com.google.android.apps.gmm.car.mapinteraction.models.ZoomButtonModel;
import com.google.android.apps.gmm.car.navigation.NavigationController;
import com.google.android.apps.gmm.car.navigation.freenav.api.FreeNavState;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController;
import com.google.android.apps.gmm.car.navigation.guidednav.api.GuidedNavState;
import com.google.android.apps.gmm.car.navigation.prompt.PromptRegistry;
import com.google.android.apps.gmm.car.navigation.search.SearchController;
import com.google.android.apps.gmm.car.navigation.state.api.NavigationStateSource;
import com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher;
import com.google.android.apps.gmm.car.refinements.RefinementsState;
import com.google.android.apps.gmm.car.screens.DefaultScreenStack;
import com.google.android.apps.gmm.car.screens.ScreenStack;
import com.google.android.apps.gmm.car.route.CarSession;
import com.google.android.apps.gmm.car.support.Activatable;
import com.google.android.apps.gmm.car.support.CallAction;
import com.google.android.apps.gmm.car.support.PhoneCallHelper;
import com.google.android.apps.gmm.car.support.RequestHelper;
import com.google.android.apps.gmm.car.support.ResourceResolver;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.car.uikit.CarUiBinder;
import com.google.android.apps.gmm.car.uikit.CarUiDispatcher;
import com.google.android.apps.gmm.car.uikit.CarUiStack;
import com.google.android.apps.gmm.car.uikit.busy.BusyCounter;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ContainerTransition;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTransitioner;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.cache.RouteCache;
import com.google.android.apps.gmm.directions.engine.api.DirectionsService;
import com.google.android.apps.gmm.directions.route.state.RouteStateManager;
import com.google.android.apps.gmm.extensions.api.ExtensionService;
import com.google.android.apps.gmm.growth.api.GrowthService;
import com.google.android.apps.gmm.hotels.api.HotelsService;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.api.LayersManager;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapService;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.ui.CompassButtonView;
import com.google.android.apps.gmm.map.ui.CompassController;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityStore;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mylocation.controller.api.MyLocationController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertDispatcher;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertService;
import com.google.android.apps.gmm.navigation.ui.auto.api.AutoNavigationUi;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.offline.cache.api.OfflineCacheManager;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.offline.manager.OfflineStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStorage;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.search.service.SearchConfig;
import com.google.android.apps.gmm.search.service.SearchService;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.context.AppContext;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.lazy.LazySupplier;
import com.google.android.apps.gmm.shared.net.client.NetworkClient;
import com.google.android.apps.gmm.shared.net.params.ClientParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.handlers.RpcHandler;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.gmm.shared.resources.ResourceCache;
import com.google.android.apps.gmm.shared.resources.ResourceService;
import com.google.android.apps.gmm.shared.runtime.BackgroundExecutor;
import com.google.android.apps.gmm.shared.runtime.StartedEvent;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.text.TextFormatter;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolRunner;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.util.logging.api.StatsLogger;
import com.google.android.apps.gmm.voice.api.core.VoiceService;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.lifecycle.AppLifecycle;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;

import f.provide.Provider;

import java.util.Calendar;

/**
 * The object outlives create and destroy cycles. activityState, desiredState and startupDone
 * persist across them, while the object graph that creation builds lives on component and is built
 * anew each time.
 */
public final class CarLifecycleController {
  /**
   * Required, and the constructor rejects null with NullPointerException. Its type is StatsLogger;
   * the bus that drainTransitions registers with and posts to is component.eventBus, a different
   * field.
   */
  public final StatsLogger eventBus;
  /**
   * Must be set before the first transition out of NOT_CREATED. Creation reads topLayout,
   * contentLayout, keyInterceptLayout, middleLayout and infoCardLayout from it, and reading
   * topLayout through a null reference throws NullPointerException.
   */
  public MainLayout mainLayout;
  /**
   * Receives onFirstStart the first time the controller reaches STARTED; the constructor rejects
   * null.
   */
  private final CarListener carListener;
  /**
   * Shared container that creation fills with the presenter, controllers and session, and
   * destruction empties again. The constructor does not check it for null, so a null here fails on
   * the first transition instead.
   */
  public final CarAppState component;
  /**
   * Passed to both the main presenter and the car session during creation. It is read once into a
   * local at that moment, so assigning a new value later does not reach objects that were already
   * built.
   */
  public CarContextHolder mapContextHolder;
  public TitleView titleView;
  /**
   * Read once at creation and handed to the main presenter as its prefetcher.
   */
  public StartPagePrefetcher startPagePrefetcher;
  /**
   * The same instance goes to SettingsController, DefaultScreenStack, CarBaseDelegate and the main
   * presenter, so all four share one base controller.
   */
  public CarBaseController carBaseController;
  /**
   * Read once at creation and passed to the main presenter as its toast host.
   */
  public ToastHost toastController;
  /**
   * Read once at creation and passed to the main presenter as its session property source.
   */
  public SessionPropertySource sessionPropertySource;
  /**
   * Static logger; the transition code reports impossible requests through Logs.logError instead.
   */
  private static final com.google.common.h.c_2 logger_ =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/car/x");
  /**
   * State reached so far. It starts as NOT_CREATED, and drainTransitions advances it by one step
   * per successful loop pass.
   */
  public LifecycleState activityState = LifecycleState.NOT_CREATED;
  /**
   * Target state, which callers set before calling drainTransitions. Requests that need two steps
   * are chained: NOT_CREATED to STARTED passes through CREATED, and so does STARTED to
   * NOT_CREATED.
   */
  public LifecycleState desiredState = LifecycleState.NOT_CREATED;
  public boolean navigationActive;
  public boolean pending;
  /**
   * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
   * posts it.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Set to false by the constructor. It is separate from component.ready, which is the flag that
   * drainTransitions toggles.
   */
  public boolean ready;
  /**
   * Guards carListener.onFirstStart so that it fires once per controller. No transition resets it,
   * so it holds even across later destroy and re-create cycles.
   */
  private boolean startupDone;

  /**
   * Stores the collaborators. Only eventBus and carListener are checked for null, each throwing
   * NullPointerException before any later field is assigned. No transition runs here: the
   * controller begins with both activityState and desiredState at NOT_CREATED.
   */
  public CarLifecycleController(CarAppState carAppState,
      StatsLogger eventBus, CarListener carListener) {
    component = carAppState;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (carListener == null) {
      throw new NullPointerException();
    }
    this.carListener = carListener;
    this.ready = false;
    this.startupDone = false;
  }

  /** Steps one transition at a time until the current state matches the desired state. */
  final void drainTransitions() {
    // Each successful pass performs exactly one transition and then uses continue to test this
    // condition again. A request from NOT_CREATED to STARTED therefore runs create on the first
    // pass and start on the second. If a check throws, the exception leaves the loop with
    // activityState unchanged, although the steps before it in that pass have already run.
    while (this.desiredState != this.activityState) {
      switch (this.activityState) {
        // Creation runs whether the target is CREATED or STARTED, and always ends in CREATED.
        // Starting is left to the next pass.
        case NOT_CREATED: {
          // Copies the view fields into locals; every object built below keeps the references read
          // here.
          CarAppState carAppState = component;
          MainLayout layout = this.mainLayout;
          CarBaseController baseController = this.carBaseController;
          ToastHost toastHost = this.toastController;
          TitleView title = this.titleView;
          CarContextHolder contextHolder = this.mapContextHolder;
          StartPagePrefetcher prefetcher = this.startPagePrefetcher;
          SessionPropertySource propertySource = this.sessionPropertySource;
          Binder2 binder = carAppState.viewBinder;
          dagger.b_2<MapService> lazyMap = carAppState.carInputManager.getLazyMap();
          CarApiService carApi = carAppState.carApiService;
          EventBus bus = carAppState.eventBus;
          // MapInteractionState, AlertController and MapZoomController are built first, because
          // MapButtonsController below takes all three as arguments.
          carAppState.mapInteractionState = new MapInteractionState(binder, lazyMap, carApi, bus);
          CarApiService carApi2 = carAppState.carApiService;
          Binder2 binder2 = carAppState.viewBinder;
          AlertDispatcher alertDispatcher = carAppState.alertDispatcher;
          carAppState.alertController = new AlertController(carApi2, binder2, alertDispatcher);
          Binder2 binder3 = carAppState.viewBinder;
          CarApiService carApi3 = carAppState.carApiService;
          EventBus bus2 = carAppState.eventBus;
          CarScreenManager screenManager = carAppState.carScreenManager;
          carAppState.mapZoomController = new MapZoomController(binder3, carApi3, bus2, screenManager);
          // SettingsController exists only when CarFlags.isSettingsEnabled() returns true;
          // otherwise null is passed on. Teardown checks for null before it clears the button
          // listener.
          SettingsController settingsController = !CarFlags.isSettingsEnabled() ? null
              : new SettingsController(carAppState.viewBinder, baseController, carAppState.pendingCarTasks);
          Binder2 binder4 = carAppState.viewBinder;
          dagger.b_2<MapService> lazyMap2 = carAppState.carInputManager.getLazyMap();
          MapInteractionState interactionState = carAppState.mapInteractionState;
          AlertController alertController = carAppState.alertController;
          MapZoomController zoomController = carAppState.mapZoomController;
          Clock clock = carAppState.clock;
          Preferences preferences = carAppState.preferenceManager;
          EventBus bus3 = carAppState.eventBus;
          CarApiService carApi4 = carAppState.carApiService;
          CarLifecycle carLifecycle = carAppState.carLifecycle;
          CarStateHolder carStateHolder = carAppState.carNavigationBase;
          BackgroundExecutor backgroundExecutor = carAppState.backgroundExecutor;
          ClientParameters clientParameters = carAppState.networkConfig;
          TrailProvider trailProvider = carAppState.trailProvider;
          // The buttons controller receives the three controllers above, the optional settings
          // controller and shared services. Teardown later reaches through it to the zoom, alert
          // and settings controllers to detach their listeners.
          carAppState.mapButtonsController =
              new MapButtonsController(binder4, lazyMap2, interactionState, alertController, zoomController,
                  settingsController, clock, preferences, bus3, carApi4, carLifecycle, carStateHolder,
                  backgroundExecutor, clientParameters, trailProvider);
          MapButtonsController buttonsController = carAppState.mapButtonsController;
          (buttonsController.parentView = layout.topLayout).addView(buttonsController.mapButtons.binding.rootView);
          // Attaches input handling to the content area, then turns on the root menu and calls
          // updateLayout so the new flag takes effect.
          carAppState.carInputManager.attach(layout.contentLayout);
          layout.hasRootMenu = true;
          layout.updateLayout();
          // The screen stack has to exist before the presenter, which receives it as screenStack,
          // and before CarSession, which receives it too.
          carAppState.carScreenStack = new DefaultScreenStack(baseController);
          EventBus bus4 = carAppState.eventBus;
          ClientParameters clientParameters2 = carAppState.networkConfig;
          CarApiService carApi5 = carAppState.carApiService;
          MapService map = carAppState.carInputManager.getMap();
          CarLifecycle carLifecycle2 = carAppState.carLifecycle;
          // Receives the map resolved now through getMap(), unlike the map controls above, which
          // received the lazy map. Teardown later removes this handler's lifecycle listener and
          // bus subscriber and clears its map holder.
          carAppState.mapInteractionHandler =
              new MapInteractionHandler(bus4, clientParameters2, carApi5, map, carLifecycle2);
          // Works over the key-intercepting and middle layouts and is built before the presenter,
          // which takes it as baseDelegate.
          carAppState.carBaseDelegate =
              new CarBaseDelegate(carAppState.viewBinder, carAppState.carLifecycle, layout.keyInterceptLayout,
                  layout.middleLayout, baseController, carAppState.carApiService.getConfig());

          // Gathers every dependency the presenter constructor needs, mostly from carAppState and
          // from the input manager's map objects. Lazy providers are passed along unresolved.
          NetworkClient networkClient = carAppState.networkClient;
          Object placesStore = carAppState.carInputManager.getPlacesStore();
          Application application = carAppState.applicationContext;
          AppLifecycle appLifecycle = carAppState.appLifecycle;
          Clock clock2 = carAppState.clock;
          ThreadPoolRunner threadPoolRunner = carAppState.threadPoolRunner;
          cg backgroundScheduler = carAppState.backgroundScheduler;
          cg uiExecutor = carAppState.uiExecutor;
          ClientParameters clientParameters3 = carAppState.networkConfig;
          dagger.b_2<LocationService> locationProvider = carAppState.locationProvider;
          StatsLogger statsLogger = carAppState.statsLogger;
          EventBus bus5 = carAppState.eventBus;
          RouteStateManager routeStateManager = carAppState.routeStateManager;
          AnalyticsTracker analyticsTracker = carAppState.analyticsTracker;
          AppContext appContext = carAppState.experimentFlags;
          Preferences preferences2 = carAppState.preferenceManager;
          AccountManager2 accountManager = carAppState.accountManager;
          AppAttributes appAttributes = carAppState.appAttributes;
          OfflineCacheManager offlineCacheManager = carAppState.offlineCacheManager;
          dagger.b_2<AlertService> alertProvider = carAppState.alertProvider;
          TextFormatter textFormatter = carAppState.textFormatter;
          AlertDispatcher alertDispatcher2 = carAppState.alertDispatcher;
          dagger.b_2<VoiceService> voiceProvider = carAppState.voiceProvider;
          dagger.b_2<ResourceStore> resourceStoreProvider = carAppState.resourceStoreProvider;
          dagger.b_2<PersonalPlacesStore2> placesProvider = carAppState.placesProvider;
          dagger.b_2<PersonalPlacesStorage> placesStorageProvider = carAppState.placesStorageProvider;
          dagger.b_2<DirectionsService> directionsProvider = carAppState.directionsProvider;
          dagger.b_2<HotelsService> hotelsProvider = carAppState.hotelsProvider;
          MapsActivityStore mapsActivityStore = carAppState.mapsActivityStore;
          SearchService searchService = carAppState.searchService;
          CarApiListener carApiListener = carAppState.carApiListener;
          dagger.b_2<GrowthService> growthProvider = carAppState.growthProvider;
          dagger.b_2<ResourceService> resourceServiceProvider = carAppState.resourceServiceProvider;
          dagger.b_2<ResourceCache> resourceCacheProvider = carAppState.resourceCacheProvider;
          CarStateHolder carStateHolder2 = carAppState.carNavigationBase;
          CarLifecycle carLifecycle3 = carAppState.carLifecycle;
          RequestSender requestSender = carAppState.requestSender;
          TactilePlaceDetailsRpc placeDetailsRpc = carAppState.placeDetailsRpc;
          RpcHandler rpcHandler = carAppState.rpcHandler;
          Provider<RouteCache> routeCacheProvider = carAppState.routeCacheProvider;
          CarApiService carApi6 = carAppState.carApiService;
          CarInputManager inputManager = carAppState.carInputManager;
          LayersManager layersManager = inputManager.getLayers();
          MapService map2 = carAppState.carInputManager.getMap();
          MapController mapController = carAppState.carInputManager.getMapController();
          CameraState cameraState = carAppState.carInputManager.getCameraState();
          MapButtonsController buttonsController2 = carAppState.mapButtonsController;
          MapInteractionState interactionState2 = carAppState.mapInteractionState;
          MyLocationController myLocation = carAppState.carInputManager.getMyLocation();
          CarBaseDelegate baseDelegate = carAppState.carBaseDelegate;
          DirectionsApi directionsApi = carAppState.carInputManager.getDirectionsApi();
          CarScreenManager screenManager2 = carAppState.carScreenManager;
          ExtensionService extensionService = carAppState.carInputManager.getExtensions();
          Binder2 binder5 = carAppState.viewBinder;
          ViewFactory viewFactory = carAppState.viewFactory;
          ScreenStack screenStack = carAppState.carScreenStack;
          cc<NavigationStateSource> navigationStateFuture = carAppState.navigationStateFuture;
          cc<PromptRegistry> promptFuture = carAppState.promptRegistryFuture;
          MainLayout.KeyInterceptingFrameLayout keyInterceptLayout = layout.keyInterceptLayout;
          FrameLayout infoCardLayout = layout.infoCardLayout;
          AutoNavigationUi autoNavigationUi = carAppState.autoNavigationUi;
          GuidedNavState guidedNavState = carAppState.guidedNavState;
          SharingManager sharingManager = carAppState.sharingManager;
          BixRpcService bixRpcService = carAppState.bixRpcService;
          dagger.b_2<LocationLog> locationLogProvider = carAppState.locationLogProvider;
          dagger.b_2<LocationReportingService> locationReportingProvider = carAppState.locationReportingProvider;
          dagger.b_2<ChannelProvider> channelProvider = carAppState.channelProvider;
          dagger.b_2<OfflineManager> offlineManagerProvider = carAppState.offlineManagerProvider;
          dagger.b_2<SuggestManager> suggestProvider = carAppState.suggestProvider;
          NightModeManager nightModeManager = carAppState.nightModeManager;
          // The night mode manager reaches the presenter through a LazySupplier rather than as the
          // manager itself.
          cu nightModeInstance = (cu) new cy<>(nightModeManager);
          LazySupplier nightModeSupplier = new LazySupplier<>(nightModeInstance);
          dagger.b_2<TimelineState> timelineProvider = carAppState.timelineProvider;
          SearchStateListener searchStateListener = carAppState.searchStateListener;
          ExternalStorage externalStorage = carAppState.externalStorage;
          OfflineStore offlineStore = carAppState.offlineStore;
          ConnectivityMonitor connectivityMonitor = carAppState.connectivityMonitor;
          // The argument after mapsActivityStore is passed as null. Arguments bind by position, so
          // the order here has to follow the constructor's parameter order.
          carAppState.carMainPresenter = new CarMainPresenter(networkClient, placesStore, application, appLifecycle,
              clock2, threadPoolRunner, backgroundScheduler, uiExecutor, clientParameters3, locationProvider,
              statsLogger, bus5, routeStateManager, analyticsTracker, appContext, preferences2, accountManager,
              appAttributes, offlineCacheManager, alertProvider, textFormatter, alertDispatcher2, voiceProvider,
              resourceStoreProvider, placesProvider, placesStorageProvider, directionsProvider, hotelsProvider,
              mapsActivityStore, null, searchService, carApiListener, growthProvider, resourceServiceProvider,
              resourceCacheProvider, carStateHolder2, carLifecycle3, requestSender, placeDetailsRpc, rpcHandler,
              routeCacheProvider, title, contextHolder, carApi6, inputManager, layersManager, map2, mapController,
              cameraState, buttonsController2, interactionState2, myLocation, baseDelegate, directionsApi,
              screenManager2, toastHost, prefetcher, extensionService, propertySource, binder5, viewFactory,
              screenStack, navigationStateFuture, promptFuture, keyInterceptLayout, infoCardLayout,
              autoNavigationUi, guidedNavState, baseController, sharingManager, bixRpcService, locationLogProvider,
              locationReportingProvider, channelProvider, offlineManagerProvider, suggestProvider,
              nightModeSupplier, timelineProvider, searchStateListener, externalStorage, offlineStore,
              connectivityMonitor);

          // Wires the presenter's UI stack. One CarUiDispatcher is shared by the stack, the screen
          // components and the navigation controller, and the stack and its binder share the
          // presenter's busyCounter.
          CarMainPresenter mainPresenter = carAppState.carMainPresenter;
          CarUiDispatcher dispatcher = new CarUiDispatcher();
          mainPresenter.viewController = dispatcher;
          BusyCounter busyCounter = mainPresenter.busyCounter;
          mainPresenter.carUiView = new CarUiStack(dispatcher, busyCounter);
          CarUiStack uiStack = mainPresenter.carUiView;
          BusyCounter busyCounter2 = mainPresenter.busyCounter;
          mainPresenter.viewBinder = new CarUiBinder(uiStack, busyCounter2);
          // Both transition helpers operate on the presenter's container view, and the
          // transitioner is also given its mapContextHolder.
          ViewTransitioner transitioner = new ViewTransitioner(mainPresenter.container, mainPresenter.mapContextHolder);
          ViewGroup container = mainPresenter.container;
          ContainerTransition containerTransition = new ContainerTransition(container);
          cu presenterSupplier = cv.a(new PresenterSupplier(mainPresenter));
          Context context = mainPresenter.mapContextHolder.context;
          ResourceResolver resourceResolver = new ResourceResolver(context);
          // FreeNavState and RefinementsState are created fresh on each creation, so neither
          // carries anything over from an earlier cycle.
          FreeNavState freeNavState = new FreeNavState();
          AnalyticsTracker tracker = mainPresenter.clientLogger;
          mainPresenter.searchController = new SearchController(tracker);
          RefinementsState refinements = new RefinementsState();
          // Yields a new Calendar on each call, so screens see the current time rather than the
          // time of creation.
          cu calendarSupplier = Calendar::getInstance;
          // The receiver is bound when this line runs, so later assigning a different
          // searchRequestFactory to the presenter does not change which object starts calls.
          CallAction callAction = mainPresenter.searchRequestFactory::startCall;
          AnalyticsTracker tracker2 = mainPresenter.clientLogger;
          // Phone calls follow whether the package manager reports the telephony feature. The
          // helper receives the result once, at creation, and does not check again later.
          boolean hasTelephony = mainPresenter.featureFlags.context.getPackageManager()
              .hasSystemFeature("android.hardware.telephony");
          PhoneCallHelper phoneCallHelper = new PhoneCallHelper(callAction, tracker2, hasTelephony);
          // Screen components are assembled from values read back off the presenter rather than
          // off carAppState. They also receive the objects built just above: resolver, free-nav
          // state, calendar supplier, phone helper, dispatcher, transitions, refinements and
          // presenter supplier.
          NetworkClient presenterNetworkClient = mainPresenter.networkClient;
          Object presenterPlacesStore = mainPresenter.placesStore;
          EventBus presenterBus = mainPresenter.eventBus;
          RouteStateManager presenterRouteState = mainPresenter.routeStateManager;
          AppLifecycle presenterLifecycle = mainPresenter.appLifecycle;
          Clock presenterClock = mainPresenter.clock;
          AppContext presenterFlags = mainPresenter.featureFlags;
          Preferences presenterPreferences = mainPresenter.preferenceManager;
          AnalyticsTracker presenterTracker = mainPresenter.clientLogger;
          TextFormatter presenterFormatter = mainPresenter.textFormatter;
          AccountManager2 presenterAccounts = mainPresenter.accountManager;
          dagger.b_2<LocationService> presenterLocation = mainPresenter.locationProvider;
          dagger.b_2<HotelsService> presenterHotels = mainPresenter.hotelsProvider;
          MapsActivityStore presenterActivityStore = mainPresenter.mapsActivityStore;
          Application presenterApplication = mainPresenter.application;
          ThreadPoolRunner presenterThreadPool = mainPresenter.threadPoolRunner;
          cg presenterScheduler = mainPresenter.backgroundScheduler;
          cg presenterUiExecutor = mainPresenter.uiExecutor;
          ClientParameters presenterParameters = mainPresenter.networkConfig;
          AppAttributes presenterAttributes = mainPresenter.appAttributes;
          StatsLogger presenterStats = mainPresenter.statsLogger;
          dagger.b_2<ResourceStore> presenterResourceStore = mainPresenter.resourceStoreProvider;
          AlertDispatcher presenterAlerts = mainPresenter.alertDispatcher;
          dagger.b_2<VoiceService> presenterVoice = mainPresenter.voiceProvider;
          SearchConfig presenterSearchConfig = mainPresenter.searchConfig;
          SearchService presenterSearch = mainPresenter.searchService;
          CarApiListener presenterApiListener = mainPresenter.carApiListener;
          dagger.b_2<GrowthService> presenterGrowth = mainPresenter.growthProvider;
          dagger.b_2<DirectionsService> presenterDirections = mainPresenter.directionsProvider;
          dagger.b_2<AlertService> presenterAlertProvider = mainPresenter.alertProvider;
          dagger.b_2<ResourceService> presenterResourceService = mainPresenter.resourceServiceProvider;
          dagger.b_2<ResourceCache> presenterResourceCache = mainPresenter.resourceCacheProvider;
          OfflineCacheManager presenterOfflineCache = mainPresenter.offlineCacheManager;
          dagger.b_2<PersonalPlacesStore2> presenterPlaces = mainPresenter.placesProvider;
          dagger.b_2<PersonalPlacesStorage> presenterPlacesStorage = mainPresenter.placesStorageProvider;
          CarStateHolder presenterStateHolder = mainPresenter.carNavigationBase;
          CarLifecycle presenterCarLifecycle = mainPresenter.carLifecycle;
          RequestSender presenterRequestSender = mainPresenter.requestSender;
          TactilePlaceDetailsRpc presenterPlaceDetails = mainPresenter.placeDetailsRpc;
          RpcHandler presenterRpcHandler = mainPresenter.rpcHandler;
          Binder2 presenterBinder = mainPresenter.mapContextHolder;
          ViewFactory presenterViewFactory = mainPresenter.viewFactory;
          TitleView presenterTitle = mainPresenter.titleView;
          CarContextHolder presenterContextHolder = mainPresenter.carContextHolder;
          CarApiService presenterCarApi = mainPresenter.carApiService;
          BusyCounter presenterBusyCounter = mainPresenter.busyCounter;
          CarUiBinder presenterUiBinder = mainPresenter.viewBinder;
          CarInputManager presenterInputManager = mainPresenter.carInputManager;
          LayersManager presenterLayers = mainPresenter.layersManager;
          MapService presenterMap = mainPresenter.map;
          MapController presenterMapController = mainPresenter.mapController;
          CameraState presenterCamera = mainPresenter.cameraState;
          MapButtonsController presenterButtons = mainPresenter.mapButtonsController;
          MapInteractionState presenterInteraction = mainPresenter.mapInteractionState;
          MyLocationController presenterMyLocation = mainPresenter.myLocation;
          CarSessionState presenterSessionState = mainPresenter.sessionState;
          SearchStateListener presenterSearchState = mainPresenter.searchStateListener;
          CarBaseDelegate presenterBaseDelegate = mainPresenter.carBaseDelegate;
          DirectionsApi presenterDirectionsApi = mainPresenter.directionsApi;
          CarScreenManager presenterScreenManager = mainPresenter.carScreenManager;
          ToastHost presenterToastHost = mainPresenter.toastHost;
          StartPagePrefetcher presenterPrefetcher = mainPresenter.startPagePrefetcher;
          ExtensionService presenterExtensions = mainPresenter.extensionService;
          Provider<RouteCache> presenterRouteCache = mainPresenter.routeCacheProvider;
          SessionPropertySource presenterPropertySource = mainPresenter.sessionPropertySource;
          cc<NavigationStateSource> presenterNavigationState = mainPresenter.navigationStateFuture;
          cc<PromptRegistry> presenterPrompts = mainPresenter.promptRegistryFuture;
          AutoNavigationUi presenterAutoNav = mainPresenter.autoNavigationUi;
          GuidedNavState presenterGuidedNav = mainPresenter.guidedNavState;
          CarBaseController presenterBaseController = mainPresenter.searchRequestFactory;
          SharingManager presenterSharing = mainPresenter.sharingManager;
          BixRpcService presenterBix = mainPresenter.bixRpcService;
          dagger.b_2<LocationLog> presenterLocationLog = mainPresenter.locationLogProvider;
          dagger.b_2<LocationReportingService> presenterLocationReporting = mainPresenter.locationReportingProvider;
          dagger.b_2<ChannelProvider> presenterChannels = mainPresenter.channelProvider;
          dagger.b_2<OfflineManager> presenterOffline = mainPresenter.offlineManagerProvider;
          dagger.b_2<SuggestManager> presenterSuggest = mainPresenter.suggestProvider;
          dagger.b_2<NightModeManager> presenterNightMode = mainPresenter.nightModeProvider;
          dagger.b_2<TimelineState> presenterTimeline = mainPresenter.timelineProvider;
          SearchController presenterSearchController = mainPresenter.searchController;
          ExternalStorage presenterStorage = mainPresenter.externalStorage;
          OfflineStore presenterOfflineStore = mainPresenter.offlineStore;
          ConnectivityMonitor presenterConnectivity = mainPresenter.connectivityMonitor;
          mainPresenter.screenComponents = new CarScreenComponents(presenterNetworkClient, presenterPlacesStore,
              presenterBus, presenterRouteState, presenterLifecycle, presenterClock, presenterFlags,
              presenterPreferences, presenterTracker, presenterFormatter, presenterAccounts, presenterLocation,
              presenterHotels, presenterActivityStore, presenterApplication, presenterThreadPool, presenterScheduler,
              presenterUiExecutor, presenterParameters, presenterAttributes, presenterStats, presenterResourceStore,
              presenterAlerts, presenterVoice, presenterSearchConfig, presenterSearch, presenterApiListener,
              presenterGrowth, presenterDirections, presenterAlertProvider, presenterResourceService,
              presenterResourceCache, presenterOfflineCache, presenterPlaces, presenterPlacesStorage,
              presenterStateHolder, presenterCarLifecycle, presenterRequestSender, presenterPlaceDetails,
              presenterRpcHandler, presenterBinder, presenterViewFactory, presenterTitle, presenterContextHolder,
              presenterCarApi, presenterBusyCounter, presenterUiBinder, presenterInputManager, presenterLayers,
              presenterMap, presenterMapController, presenterCamera, presenterButtons, presenterInteraction,
              presenterMyLocation, presenterSessionState, presenterSearchState, presenterBaseDelegate,
              resourceResolver, presenterDirectionsApi, presenterScreenManager, presenterToastHost,
              calendarSupplier, presenterPrefetcher, presenterExtensions, freeNavState, phoneCallHelper,
              presenterRouteCache, presenterPropertySource, presenterNavigationState, presenterPrompts, dispatcher,
              containerTransition, transitioner, presenterSupplier, presenterAutoNav, presenterGuidedNav,
              presenterBaseController, presenterSharing, presenterBix, presenterLocationLog,
              presenterLocationReporting, presenterChannels, presenterOffline, presenterSuggest, presenterNightMode,
              presenterTimeline, presenterSearchController, refinements, presenterStorage, presenterOfflineStore,
              presenterConnectivity);
          // Whether map settings apply comes from the network config's vector maps parameters.
          // Start and stop later toggle this updater's active flag.
          MapService settingsMap = mainPresenter.map;
          boolean mapSettingsEnabled = mainPresenter.networkConfig.getVectorMapsParameters().mapSettingsEnabled;
          mainPresenter.mapSettingsUpdater = new MapSettingsUpdater(settingsMap, mapSettingsEnabled);
          ScreenStack navigationScreenStack = mainPresenter.carScreenStack;
          CarScreenManager navigationScreenManager = mainPresenter.carScreenManager;
          BusyCounter navigationBusyCounter = mainPresenter.busyCounter;
          CarUiBinder navigationUiBinder = mainPresenter.viewBinder;
          CarScreenComponents screenComponents = mainPresenter.screenComponents;
          SearchController searchController = mainPresenter.searchController;
          MapSettingsUpdater settingsUpdater = mainPresenter.mapSettingsUpdater;
          cc<NavigationStateSource> navigationStates = mainPresenter.navigationStateFuture;
          CarStateHolder navigationStateHolder = mainPresenter.carNavigationBase;
          cg navigationScheduler = mainPresenter.backgroundScheduler;
          // The navigation controller shares the dispatcher and the RefinementsState instance with
          // the screen components, so both see the same refinements. It is given the settings
          // updater built just above.
          mainPresenter.navigationController = new NavigationController(navigationScreenStack,
              navigationScreenManager, navigationBusyCounter, navigationUiBinder, screenComponents,
              searchController, settingsUpdater, navigationStates, navigationStateHolder, dispatcher, refinements,
              navigationScheduler);

          // Pushes the navigation controller as a UI stack entry. The current top is paused, the
          // entry is told it is attached, and then it is appended, in that order.
          mainPresenter.carUiView.attachListener();
          CarUiStack viewController = mainPresenter.carUiView;
          CarListItem navigationEntry = mainPresenter.navigationController;
          // A null controller stops creation with NullPointerException before anything is pushed.
          if (navigationEntry == null) {
            throw new NullPointerException();
          }
          viewController.pauseTop();
          navigationEntry.onAttach();
          viewController.entries.add(navigationEntry);
          // Only an active stack syncs its host. While dispatcher.depth is above zero, for example
          // 1 during a dispatch in progress, the sync is deferred by setting pendingRefresh
          // instead of calling syncHost immediately.
          if (viewController.active) {
            if (viewController.dispatcher.depth > 0) {
              viewController.pendingRefresh = true;
            } else {
              viewController.syncHost();
            }
          }
          // Runs only after the navigation entry is on the stack, and passes the finished
          // presenter to pendingCarTasks.
          carAppState.pendingCarTasks.b(carAppState.carMainPresenter);

          // CarSession receives a lazily supplied view of carAppState rather than the state object
          // itself.
          cu stateSupplier = (cu) new CarAppStateSupplier(carAppState);
          LazySupplier lazyState = new LazySupplier<>(stateSupplier);
          Application application2 = carAppState.applicationContext;
          EventBus bus6 = carAppState.eventBus;
          AppLifecycle appLifecycle2 = carAppState.appLifecycle;
          Preferences preferences3 = carAppState.preferenceManager;
          ThreadPoolRunner threadPoolRunner2 = carAppState.threadPoolRunner;
          MapService map3 = carAppState.carInputManager.getMap();
          Provider<RouteCache> routeCacheProvider2 = carAppState.routeCacheProvider;
          ClientParameters clientParameters4 = carAppState.networkConfig;
          AccountManager2 accountManager2 = carAppState.accountManager;
          RequestHelper requestHelper = new RequestHelper(application2, bus6, appLifecycle2, preferences3,
              threadPoolRunner2, map3, routeCacheProvider2, clientParameters4, accountManager2, 3);

          // The session takes the presenter and the screen stack built above, so it must come
          // after them. The argument after preferenceStore is null.
          carAppState.carSession = new CarSession(
              carAppState.networkConfig, carAppState.carSensors,
              carAppState.applicationContext, carAppState.analyticsTracker,
              carAppState.statsLogger, carAppState.threadPoolRunner,
              carAppState.eventBus, carAppState.locationProvider,
              contextHolder, carAppState.carScreenManager,
              carAppState.carScreenStack, carAppState.viewBinder,
              carAppState.carInputManager.getMap(), carAppState.carMainPresenter,
              lazyState, carAppState.alertProvider,
              requestHelper, carAppState.navigationStateFuture,
              carAppState.carConfigFuture, carAppState.preferenceStore, null,
              carAppState.preferenceManager, carAppState.mapsActivityStore,
              carAppState.hotelsProvider, carAppState.accountManager);

          // Registers dependencyHolder on the bus with a single subscription keyed by
          // EnabledLayers.class. Teardown unregisters the same holder as one of its first steps.
          EventBus bus7 = carAppState.eventBus;
          DependencyHolder dependencyHolder = carAppState.dependencyHolder;
          fn builder = new gf<>();
          builder.a(EnabledLayers.class, new SubscriberEntry(EnabledLayers.class, dependencyHolder));
          bus7.register(dependencyHolder, (ge) builder.a());

          // ready is set only after every object exists, and the state moves to CREATED last. A
          // failure earlier in this pass therefore leaves both unchanged.
          carAppState.ready = true;
          this.activityState = LifecycleState.CREATED;
          continue;
        }
        // From CREATED the loop can move down to NOT_CREATED or up to STARTED.
        case CREATED:
          switch (desiredState) {
            // Destruction undoes creation roughly in reverse order. The ready flag and the bus
            // subscription go first, then the session, presenter and base delegate, the
            // interaction handler, screen stack and input manager, and finally the map buttons,
            // zoom and map interaction state.
            case NOT_CREATED: {
              CarAppState carAppState = component;
              carAppState.ready = false;
              carAppState.eventBus.unregister(carAppState.dependencyHolder);
              // The session is flagged destroyed before the field is cleared.
              carAppState.carSession.destroyed = true;
              carAppState.carSession = null;
              CarMainPresenter mainPresenter = carAppState.carMainPresenter;
              // The binder is released and the stack listener detached before the navigation
              // controller, updater and binder references are cleared.
              mainPresenter.viewBinder.release();
              mainPresenter.carUiView.detachListener();
              mainPresenter.navigationController = null;
              mainPresenter.mapSettingsUpdater = null;
              mainPresenter.viewBinder = null;
              // Requires the UI stack to be empty at this point. Otherwise IllegalStateException
              // leaves the loop with activityState still CREATED, and the steps above have already
              // run.
              if (!mainPresenter.carUiView.entries.isEmpty()) {
                throw new IllegalStateException("Must be empty");
              }
              mainPresenter.carUiView = null;
              carAppState.carMainPresenter = null;
              carAppState.carBaseDelegate = null;
              // Detaches the interaction handler. Its lifecycle listener is removed after the UI
              // thread check, its bus subscriber is unregistered, and its map holder's current
              // value is cleared before the holder reference is dropped.
              MapInteractionHandler interactionHandler = carAppState.mapInteractionHandler;
              CarLifecycle handlerLifecycle = interactionHandler.carLifecycle;
              CarLifecycleListener handlerListener = interactionHandler.lifecycleListener;
              ThreadKind.UI_THREAD.verify(true);
              handlerLifecycle.listeners.remove(handlerListener);
              interactionHandler.eventBus.unregister(interactionHandler.subscriber);
              interactionHandler.mapHolder.current.set(null);
              interactionHandler.mapHolder = null;
              carAppState.mapInteractionHandler = null;
              carAppState.carScreenStack = null;
              // The input manager is destroyed, but the same object stays on carAppState; the next
              // creation attaches it to the content layout again.
              carAppState.carInputManager.destroy();
              // Removes the buttons' root view from the parent recorded during creation; when
              // parentView is null the removal is skipped.
              MapButtonsController mapButtonsController = carAppState.mapButtonsController;
              View containerView = mapButtonsController.mapButtons.binding.rootView;
              ViewGroup parentView = mapButtonsController.parentView;
              if (parentView != null) {
                parentView.removeView(containerView);
              }
              // Removes both of the buttons controller's hookups: its car state listener from the
              // state holder, and its lifecycle listener after the UI thread check.
              CarStateHolder carStateHolder = mapButtonsController.carStateHolder;
              CarStateListener stateListener = mapButtonsController.stateListener;
              carStateHolder.listeners.remove(stateListener);
              CarLifecycle buttonsLifecycle = mapButtonsController.carLifecycle;
              CarLifecycleListener buttonsListener = mapButtonsController.lifecycleListener;
              ThreadKind.UI_THREAD.verify(true);
              buttonsLifecycle.listeners.remove(buttonsListener);
              // Hides the zoom widget. It clears the generic motion listener on the zoom container
              // when that view exists, and then on the buttons' root view.
              ZoomWidgetParams zoomParams = mapButtonsController.zoomWidgetPresenter.zoomParams;
              zoomParams.hidden = true;
              ZoomWidgetView zoomWidgetView = zoomParams.zoomView;
              if (zoomWidgetView != null) {
                zoomWidgetView.zoomContainer.setOnGenericMotionListener(null);
              }
              containerView.setOnGenericMotionListener(null);
              ZoomButtonModel zoomButtons = mapButtonsController.zoomController.zoomButtons;
              // The zoom button listener must still be set, and a null listener throws
              // IllegalArgumentException. A second teardown without a new creation in between
              // would therefore fail here.
              if (zoomButtons.listener == null) {
                throw new IllegalArgumentException();
              }
              zoomButtons.listener = null;

              AlertMuteToggle alertMuteToggle = mapButtonsController.alertController.muteToggle;
              // Same rule for the mute toggle: its listener must be present before it is cleared.
              if (alertMuteToggle.listener == null) {
                throw new IllegalArgumentException();
              }
              alertMuteToggle.listener = null;

              // The settings controller is optional (see creation), so its button listener is
              // cleared only when the controller exists.
              SettingsController settingsController = mapButtonsController.settingsController;
              if (settingsController != null) {
                settingsController.buttonModel.listener = null;
              }
              // Cancels running animations on the buttons view and, when present, on the left
              // overlay.
              mapButtonsController.buttonsView.animate().cancel();
              ViewGroup leftOverlay = mapButtonsController.carLeftOverlay;
              if (leftOverlay != null) {
                leftOverlay.animate().cancel();
              }
              carAppState.mapButtonsController = null;
              // The zoom controller's button model unregisters its subscriber from the bus before
              // the controller reference is dropped.
              ZoomButtonModel zoomButtons2 = carAppState.mapZoomController.zoomButtons;
              zoomButtons2.eventBus.unregister(zoomButtons2.subscriber);
              carAppState.mapZoomController = null;
              // Unregisters the compass model and releases the compass button when present. It
              // then clears the compass controller's map view and callback and destroys the
              // gesture controller before dropping the map interaction state.
              MapInteractionState mapInteractionController = carAppState.mapInteractionState;
              CompassModel compassModel = mapInteractionController.compassModel;
              compassModel.eventBus.unregister(compassModel.subscriber);
              CompassController compassController = mapInteractionController.compassController;
              CompassButtonView compassButtonView = compassController.compassButton;
              if (compassButtonView != null) {
                compassButtonView.release();
              }
              compassController.mapView = null;
              compassController.callback = null;
              mapInteractionController.gestureController.destroy();
              carAppState.mapInteractionState = null;
              // Only a NOT_CREATED target leads into this branch, so the next loop test ends the
              // loop.
              this.activityState = LifecycleState.NOT_CREATED;
              continue;
            }
            case CREATED:
              Logs.logError(
                  "Can't transition from created to created");
              continue;
            // Start needs a created graph. It sets up the map from the car display, resumes
            // navigation, applies map settings and then announces the start.
            case STARTED: {
              CarAppState carAppState = component;
              // The view intent flag is true only when a launch intent exists and its action is
              // android.intent.action.VIEW. A null intent gives false instead of throwing.
              carAppState.carInputManager
                  .setViewIntent(carAppState.carDisplay.getLaunchIntent() != null ? "android.intent.action.VIEW".equals(
                      carAppState.carDisplay.getLaunchIntent().getAction()) : false);
              // Initial map settings from the car display are applied on every start, not only the
              // first.
              carAppState.carInputManager
                  .applyInitialSettings(carAppState.carDisplay.getInitialMapSettings());
              CarMainPresenter mainPresenter = carAppState.carMainPresenter;
              NavigationController navigationController = mainPresenter.navigationController;
              // Starting a navigation controller that is already resumed throws
              // IllegalStateException, leaving activityState at CREATED.
              if (navigationController.resumed) {
                throw new IllegalStateException();
              }
              // Activation order is guided nav, then its overlay, then free nav; stopping
              // deactivates them in the reverse order. Guided nav is optional, while free nav is
              // always activated.
              GuidedNavController guidedNav = navigationController.guidedNav;
              if (guidedNav != null) {
                guidedNav.activeState.activate();
                guidedNav.overlay.activeState.activate();
              }
              navigationController.freeNav.activeState.activate();
              navigationController.resumed = true;
              // Listens to the navigation state source only when one exists; stopping removes the
              // same listener.
              NavigationStateSource stateSource = navigationController.stateSource;
              if (stateSource != null) {
                stateSource.addListener(navigationController);
              }
              // Marks the settings updater active and pushes settings at once.
              MapSettingsUpdater settingsUpdater = mainPresenter.mapSettingsUpdater;
              settingsUpdater.active = true;
              settingsUpdater.update();

              // StartedEvent is posted only after navigation has resumed and the map settings have
              // been applied.
              carAppState.eventBus.post(new StartedEvent());
              // Fires on the first start only. startupDone persists across stop, destroy and
              // re-create, so later starts skip onFirstStart.
              if (!startupDone) {
                carListener.onFirstStart();
                startupDone = true;
              }
              this.activityState = LifecycleState.STARTED;
              continue;
            }
            default:
              Logs.logError(
                  "Can't transition from created to %s", desiredState);
              continue;
          }
        // Both NOT_CREATED and CREATED targets first stop into CREATED, and a NOT_CREATED target
        // is then destroyed on the next pass. For example, STARTED with a NOT_CREATED target takes
        // two passes: stop, then destroy.
        case STARTED:
          switch (desiredState) {
            case NOT_CREATED:
            case CREATED: {
              CarAppState carAppState = component;
              // The screen stack receives onStop before anything is deactivated, and the settings
              // updater's active flag is cleared next.
              carAppState.carScreenStack.onStop();
              CarMainPresenter mainPresenter = carAppState.carMainPresenter;
              mainPresenter.mapSettingsUpdater.active = false;
              NavigationController navigationController = mainPresenter.navigationController;
              // Stopping requires a resumed navigation controller; otherwise IllegalStateException
              // leaves activityState at STARTED.
              if (!navigationController.resumed) {
                throw new IllegalStateException();
              }
              NavigationStateSource stateSource = navigationController.stateSource;
              if (stateSource != null) {
                stateSource.removeListener(navigationController);
              }
              navigationController.resumed = false;
              // Each Activatable must be active before it is switched off, or
              // IllegalStateException is thrown. Its active flag is cleared first and onDeactivate
              // runs after. Free nav goes first, then the guided overlay, then guided nav.
              Activatable freeNavState = navigationController.freeNav.activeState;
              if (!freeNavState.active) {
                throw new IllegalStateException();
              }
              freeNavState.active = false;
              freeNavState.onDeactivate();
              GuidedNavController guidedNav = navigationController.guidedNav;
              if (guidedNav != null) {
                Activatable overlayState = guidedNav.overlay.activeState;
                if (!overlayState.active) {
                  throw new IllegalStateException();
                }
                overlayState.active = false;
                overlayState.onDeactivate();
                Activatable guidedState = guidedNav.activeState;
                if (!guidedState.active) {
                  throw new IllegalStateException();
                }
                guidedState.active = false;
                guidedState.onDeactivate();
              }
              // The input manager stops last, after navigation has been deactivated.
              carAppState.carInputManager.stop();
              this.activityState = LifecycleState.CREATED;
              continue;
            }
            case STARTED:
              Logs.logError(
                  "Can't transition from started to started");
              continue;
            default:
              Logs.logError(
                  "Can't transition from started to %s", desiredState);
              continue;
          }
        default:
          Logs.logError(
              "Unkonwn activity state %s", activityState);
          continue;
      }
    }
  }
}
