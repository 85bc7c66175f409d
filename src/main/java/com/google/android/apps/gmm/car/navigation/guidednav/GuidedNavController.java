/*
 * Runs the guided-navigation screen of a car UI and routes navigation callbacks into its view
 * stack. The constructor checks and stores its collaborators, builds a view stack and its drainer
 * over a shared transaction batcher, and picks the destination list. onPush builds a session, the
 * route selection model and route options, pushes the main screen and starts the readiness gate;
 * createScreen then fills the host's input slots, and onPause empties them again. Most navigation
 * callbacks unwind the stack back to the main screen inside a batch before pushing a panel or
 * dialog. onRemoved stops the gate and session and pops every entry; the gate and slot checks
 * throw IllegalStateException when these calls come out of order.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.directions.ReadinessGate;
import com.google.android.apps.gmm.car.directions.ReadinessListener;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.input.api.ChainInterceptor;
import com.google.android.apps.gmm.car.input.api.ChainedInterceptor;
import com.google.android.apps.gmm.car.input.api.InputDelegate;
import com.google.android.apps.gmm.car.input.api.ScrollInterceptor;
import com.google.android.apps.gmm.car.input.api.TouchInterceptor;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController;
import com.google.android.apps.gmm.car.metrics.CarMetrics;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.navigation.freenav.mode.FreeNavAction;
import com.google.android.apps.gmm.car.navigation.freenav.mode.ModeHolder;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.routeselect.RouteSelectionModel;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareController;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareSessionCache;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.SharingSessionStarter;
import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.StatusPanelBinder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.routeoptions.ObservableRouteOptions;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsEditable;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelectController;
import com.google.android.apps.gmm.car.drawer.LocationSharingAdapter;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSpec;
import com.google.android.apps.gmm.car.uikit.stackstate.ViewStackState;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.locationsharing.model.ActionCallback;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.locationsharing.model.NoOpEventListener;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.locationsharing.model.TimestampingEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.navigation.core.steps.NavigationStep;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.events.storage.StoredStateReader;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RouteProgress;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.GuidedNavModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.GuidedNavModelListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;
import com.google.android.apps.gmm.search.navigation.GuidedNavSearchController;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.SettingsManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cu;
import com.google.common.a.cy;
import com.google.common.c.en;
import com.google.maps.model.directions.modes.TravelMode;
import com.google.maps.model.route.RoutePreference;
import com.google.protos.directions.api.RouteRequest;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Controller for the guided navigation screen of the car UI.
 */
public class GuidedNavController implements CarListItem, GuidedNavListener {
  /**
   * Shared empty step array for the first route selection model, so no steps show before any
   * navigation state exists.
   */
  private static final NavigationStep[] NO_STEPS = new NavigationStep[0];

  /**
   * Shared with the stack and drainer; raising its depth makes each stack push or pop only flag a
   * pending refresh, and release() ends the batch.
   */
  public final CallbackBatcher carUiTransactions;
  public final Binder2 uiContext;
  private final EventBus appContext;
  private final PreferenceStore userPreferences;
  /**
   * Set in onPush and cleared to null in onRemoved; showDefault, onNavigationStart and
   * onRouteSummaryClicked dereference it, so they must run between those two calls.
   */
  public GuidedNavSession guidedNavComponent;
  private final EventLogger analyticsRecorder;
  private final ClockProvider eventLogger;
  private final Lazy<AlertManager> alertServiceProvider;
  private final Lazy<VoiceRecognizer> voiceManagerProvider;
  private final ScreenStateManager carFeatureRegistry;
  public final GuidanceListener navigationExitHandler;
  private final MapInteractionController mapInteractionController;
  public final MapController mapController;
  private final MarkerManager mapLayer;
  public final CarComponentManager carMapOverlay;
  private final ModeHolder freeNavMode;
  private final LocationController myLocationProvider;
  private final DirectionsListener routeManager;
  private final LayerSet layerManager;
  private final InterceptorChain carUiHost;
  private final ToastHost toastPresenter;
  public final ViewStackDrainer carUiOverlay;
  public final ViewStackDrainer carUiRenderer;
  public final ViewStackImpl carScreenStack;
  private final SearchStateListener searchResultsHolder;
  private final NavigationListener carEventBus;
  /**
   * Built in the constructor as a status-panel controller bound to this controller and to the same
   * transaction batcher.
   */
  public final Runnable refreshRunnable;
  @Nullable
  private final GuidedNavSearchController searchSession;
  private final ShareSessionCache guidedNavSettings;

  /**
   * Goes into the host's input delegate slot in createScreen and is cleared from it in onPause.
   */
  private final InputDelegate carButtonListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.ButtonClickListener(this);
  /**
   * Goes into the host's focus slot; despite their names, carTouchListener fills the scroll slot
   * and carScrollListener fills the touch slot.
   */
  private final ChainedInterceptor carFocusListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.ResetListener(this);
  private final ScrollInterceptor carTouchListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.ExitListener(this);
  private final TouchInterceptor carScrollListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.LocationListener2(this);
  /**
   * Optional; onRemoved calls its onRefresh only when it is non-null.
   */
  @Nullable
  private final Refreshable screenObserver;

  /**
   * Added to the host's interceptor chain in createScreen and removed from it in onPause, so each
   * screen attach adds it once.
   */
  private final ChainInterceptor carInputListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.AddViewCallback(this);

  /**
   * Bound to the main looper, so the list refreshes posted from onNavigationStart2 and
   * onNavigationResume run on the UI thread after the current call returns.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Queued on the readiness gate by onNavigationPause so the gate can run it once it is ready.
   */
  private final Runnable resumeRunnable;


  /**
   * Readiness gate built with carStateListener; onPush sets started, createScreen resumes it,
   * onPause clears resumed, each followed by update(), and isActive reports its ready flag.
   */
  public final ReadinessGate carConnectionManager;

  /**
   * Chosen in the constructor; onExitRequested reads the title of its first entry for the waypoint
   * dialog.
   */
  public en<PlaceListItem> destinations;

  private final ReadinessListener carStateListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.ViewListener(this);
  private final StateListener navigationListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.StateChangeListener(this);
  private final GuidedNavModelListener guidedNavListener =
      new com.google.android.apps.gmm.car.navigation.guidednav.RouteStateListener(this);
  public final UiComponentSpec carStackController;
  /**
   * Taken from the session in onPush; its status, or a fresh one from its factory, seeds the first
   * route selection and route options.
   */
  public GuidedNavModel guidedNavModel;
  public CarGuidedNavController guidedNavScreen;
  public final CarListFactory carPanelFactory;
  public final CarUiFactory carDialogFactory;
  @Nullable
  private final CarBaseController carSessionBridge;
  private final Clock clock;
  private final SettingsManager settingsManager;
  private final ServerParameters carParameters;
  private final ExecutorProvider threadPoolScheduler;
  @Nullable
  public final PromptSink routeProgressListener;
  /**
   * Rebuilt on each onPush with an empty route; updateRouteSelection later replaces the shown
   * route and the alternates flag.
   */
  public RouteSelectController routeSelectController;

  /**
   * Starts from the avoidance options of a default drive request; refreshRouteOptions applies new
   * options only when they change.
   */
  private RouteOptionsEditable routeOptions;

  private final SharingManager sharingManager;
  private final AccountManager2 loginManager;
  private final AnalyticsLogger metricsLogger;

  private final Object lock;
  /**
   * May be null; onPause, onNavigationPause2 and onExitRequested read it, and on null they skip
   * the camera-mode update, use origin 0, or exit at once.
   */
  @Nullable
  public NavigationState navigationState;
  public final RouteRequestManager carDisplayManager;
  private final DirectionsHistoryStore directionsHistoryStore;
  /**
   * Avoidance options most recently applied to routeOptions; null until the first
   * refreshRouteOptions call, which therefore always applies its options.
   */
  @Nullable
  private OptionWeights lastRouteRequest;
  private final Lazy<ResourceStore> resourceCacheProvider;
  private final SharingSessionStarter guidedNavSessionHolder;
  private final Lazy<NightModeManager> userStateProvider;
  private final Executor backgroundExecutor;

  /**
   * Stores every collaborator and throws NullPointerException for each required one that is null;
   * screenObserver, carSessionBridge, routeListener and searchSession are allowed to be null.
   */
  public GuidedNavController(
      Object lock, EventBus appContext, DirectionsHistoryStore directionsHistoryStore,
      EventLogger analyticsRecorder, ClockProvider eventLogger,
      Clock clock, SettingsManager settingsManager,
      ServerParameters carParameters, ExecutorProvider threadPoolScheduler,
      AccountManager2 loginManager, PreferenceStore userPreferences,
      Lazy<AlertManager> alertServiceProvider,
      Lazy<VoiceRecognizer> voiceManagerProvider, AnalyticsLogger metricsLogger,
      GuidanceListener navigationExitHandler,
      RouteRequestManager displayManager, Binder2 uiContext,
      ScreenStateManager carFeatureRegistry,
      MapInteractionController mapInteractionController, MapController mapController,
      MarkerManager mapLayer,
      CarComponentManager carMapOverlay,
      ModeHolder freeNavMode, LocationController myLocationProvider,
      DirectionsListener routeManager,
      LayerSet layerManager,
      InterceptorChain carUiHost, CallbackBatcher carUiTransactions, ToastHost toastPresenter,
      ViewStackDrainer carUiRenderer, CarUiFactory carDialogFactory,
      CarListFactory carPanelFactory,
      UiComponentSpec uiController, SearchStateListener searchResultsHolder,
      NavigationListener eventBus, en<PlaceListItem> destinations,
      @Nullable Refreshable screenObserver,
      UiComponentSource viewFactory, ShareSessionCache guidedNavSettings,
      CarBaseController carSessionBridge, SharingManager sharingManager,
      Lazy<ResourceStore> resourceCacheProvider,
      SharingSessionStarter guidedNavSessionHolder,
      Lazy<NightModeManager> userStateProvider,
      Executor backgroundExecutor,
      @Nullable PromptSink routeListener,
      @Nullable GuidedNavSearchController searchSession) {
    // Each assign-and-test keeps the field final while rejecting null during construction, so
    // later code uses these fields without checking them again.
    if ((this.lock = lock) == null) {
      throw new NullPointerException();
    }
    if ((this.appContext = appContext) == null) {
      throw new NullPointerException();
    }
    if ((this.directionsHistoryStore = directionsHistoryStore) == null) {
      throw new NullPointerException();
    }
    if ((this.analyticsRecorder = analyticsRecorder) == null) {
      throw new NullPointerException();
    }
    if ((this.eventLogger = eventLogger) == null) {
      throw new NullPointerException();
    }
    if ((this.clock = clock) == null) {
      throw new NullPointerException();
    }
    if ((this.settingsManager = settingsManager) == null) {
      throw new NullPointerException();
    }
    if ((this.carParameters = carParameters) == null) {
      throw new NullPointerException();
    }
    if ((this.threadPoolScheduler = threadPoolScheduler) == null) {
      throw new NullPointerException();
    }
    if ((this.loginManager = loginManager) == null) {
      throw new NullPointerException();
    }
    if ((this.userPreferences = userPreferences) == null) {
      throw new NullPointerException();
    }
    if ((this.alertServiceProvider = alertServiceProvider) == null) {
      throw new NullPointerException();
    }
    if ((this.voiceManagerProvider = voiceManagerProvider) == null) {
      throw new NullPointerException();
    }
    if ((this.metricsLogger = metricsLogger) == null) {
      throw new NullPointerException();
    }
    if ((this.navigationExitHandler = navigationExitHandler) == null) {
      throw new NullPointerException();
    }
    if ((this.carDisplayManager = displayManager) == null) {
      throw new NullPointerException();
    }
    if ((this.uiContext = uiContext) == null) {
      throw new NullPointerException();
    }
    if ((this.carFeatureRegistry = carFeatureRegistry) == null) {
      throw new NullPointerException();
    }
    if ((this.mapInteractionController = mapInteractionController) == null) {
      throw new NullPointerException();
    }
    if ((this.mapController = mapController) == null) {
      throw new NullPointerException();
    }
    if ((this.mapLayer = mapLayer) == null) {
      throw new NullPointerException();
    }
    if ((this.carMapOverlay = carMapOverlay) == null) {
      throw new NullPointerException();
    }
    if ((this.freeNavMode = freeNavMode) == null) {
      throw new NullPointerException();
    }
    if ((this.myLocationProvider = myLocationProvider) == null) {
      throw new NullPointerException();
    }
    if ((this.routeManager = routeManager) == null) {
      throw new NullPointerException();
    }
    if ((this.layerManager = layerManager) == null) {
      throw new NullPointerException();
    }
    if ((this.carUiHost = carUiHost) == null) {
      throw new NullPointerException();
    }
    if ((this.carUiTransactions = carUiTransactions) == null) {
      throw new NullPointerException();
    }
    if ((this.toastPresenter = toastPresenter) == null) {
      throw new NullPointerException();
    }
    if ((this.carUiRenderer = carUiRenderer) == null) {
      throw new NullPointerException();
    }
    if ((this.carDialogFactory = carDialogFactory) == null) {
      throw new NullPointerException();
    }
    if ((this.carPanelFactory = carPanelFactory) == null) {
      throw new NullPointerException();
    }
    if ((this.carStackController = uiController) == null) {
      throw new NullPointerException();
    }
    if ((this.searchResultsHolder = searchResultsHolder) == null) {
      throw new NullPointerException();
    }
    if ((this.carEventBus = eventBus) == null) {
      throw new NullPointerException();
    }
    // Stored without a check because the observer is optional.
    this.screenObserver = screenObserver;
    if ((this.guidedNavSettings = guidedNavSettings) == null) {
      throw new NullPointerException();
    }
    // Stored without a check; the navigation start, share and summary callbacks later call it
    // directly.
    this.carSessionBridge = carSessionBridge;
    if ((this.sharingManager = sharingManager) == null) {
      throw new NullPointerException();
    }
    if ((this.resourceCacheProvider = resourceCacheProvider) == null) {
      throw new NullPointerException();
    }
    if ((this.guidedNavSessionHolder = guidedNavSessionHolder) == null) {
      throw new NullPointerException();
    }
    if ((this.userStateProvider = userStateProvider) == null) {
      throw new NullPointerException();
    }
    if ((this.backgroundExecutor = backgroundExecutor) == null) {
      throw new NullPointerException();
    }
    // The gate starts unstarted and unresumed; onPush and createScreen move it forward.
    this.carConnectionManager = new ReadinessGate(carStateListener);
    this.routeProgressListener = routeListener;
    this.searchSession = searchSession;
    // The stack builds its views through viewFactory and shares the transaction batcher, so its
    // refreshes follow the same batch depth as the drainer.
    this.carScreenStack = new ViewStackImpl(viewFactory, carUiTransactions);
    this.carUiOverlay = new ViewStackDrainer(carScreenStack, carUiTransactions);

    Context aContext = uiContext.context;
    // A non-empty list from the caller wins; otherwise the trip saved under the in-navigation
    // waypoint-change event is used, and as a last resort an empty list is stored.
    if (!destinations.isEmpty()) {
      this.destinations = destinations;
    } else {
      // The stored value is cast to Trip, so anything else saved under that key throws
      // ClassCastException here.
      Trip trip =
              (Trip)
                      new StoredStateReader(eventLogger).storage.get(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION_DIRECTIONS);
      if (trip != null) {
        this.destinations = PlaceListItem.fromTrip(trip, aContext.getResources());
      } else {
        // A missing destination list is logged rather than thrown, so the controller can still be
        // built with no destinations.
        Logger.logException(new IllegalStateException("Could not determine destination list"));
        this.destinations = en.c();
      }
    }
    this.refreshRunnable = new com.google.android.apps.gmm.car.navigation.guidednav.StatusPanelController(this, carUiTransactions);
    this.resumeRunnable = new com.google.android.apps.gmm.car.navigation.guidednav.PromptVisibilityController(this);
  }

  /**
   * Builds a fresh session from the stored collaborators and passes this controller and
   * guidedNavListener into it, so session events reach this class. userStateProvider.get()
   * resolves the lazy night-mode manager at this point. The session's state then feeds the route
   * selection model, the route options and the main screen, in that order, because each is built
   * from the pieces before it.
   */
  @Override
  public final void onPush() {
    this.guidedNavComponent =
            new GuidedNavSession(
                    lock,
                    appContext,
                    directionsHistoryStore,
                    analyticsRecorder,
                    eventLogger,
                    clock,
                    settingsManager,
                    carParameters,
                    threadPoolScheduler,
                    loginManager,
                    userPreferences,
                    this.alertServiceProvider,
                    voiceManagerProvider,
                    metricsLogger,
                    uiContext,
                    mapInteractionController,
                    mapController,
                    mapLayer,
                    myLocationProvider,
                    routeManager,
                    layerManager,
                    searchResultsHolder,
                    this.carEventBus,
                    this,
                    guidedNavListener,
                    carMapOverlay,
                    userStateProvider.get(),
                    backgroundExecutor,
                    searchSession);
    this.guidedNavModel = this.guidedNavComponent.guidedNavState;
    // Starts with empty route details, no steps and the empty route's active index;
    // updateRouteSelection below replaces them with the real state.
    this.routeSelectController = new RouteSelectionModel(appContext, analyticsRecorder, guidedNavModel, RouteDetails.EMPTY, NO_STEPS, RouteDetails.EMPTY.getActiveIndex());
    // Initialize route options
    cu preferenceSupplier = new cy<>(userPreferences);
    LazySingleton preferences = new LazySingleton<>(preferenceSupplier);
    cu accountSupplier = new cy<>(loginManager);
    LazySingleton accounts = new LazySingleton<>(accountSupplier);
    DirectionsRequestBuilder requestBuilder = new DirectionsRequestBuilder(carParameters, preferences, null, accounts, null, com.google.common.base.Optional.absent(), com.google.common.base.Optional.absent());
    // When car parameters mark driving as the only mode, the default drive request first passes
    // through refineRequest; otherwise it is used as built. Only its avoidance options are kept.
    OptionWeights avoidanceOptions = RouteRequests.getAvoidanceOptions(!carParameters.getCarParameters().drivingOnly
            ? requestBuilder.buildRequest(TravelMode.DRIVE, RoutePreference.DEFAULT, TripCardTypes.TYPE_TWO)
            : requestBuilder.refineRequest(requestBuilder.buildRequest(TravelMode.DRIVE, RoutePreference.DEFAULT, TripCardTypes.TYPE_TWO)));
    this.routeOptions = new ObservableRouteOptions(avoidanceOptions);
    // Falls back to a state made by the model's status factory when the model has none yet, so
    // both updates below get the same starting state.
    NavigationStatus status = this.guidedNavModel.status;
    NavigationState navigationState =
            (NavigationState) (status == null ? this.guidedNavModel.statusFactory.create() : status);
    // Route selection is updated before route options; both read the state's reroute info, and
    // refreshRouteOptions also records lastRouteRequest.
    updateRouteSelection(navigationState);
    refreshRouteOptions(navigationState);
    // Create the screen.
    this.guidedNavScreen =
            carPanelFactory.create(
                    this,
                    this.guidedNavComponent.guidedNavState,
                    this.guidedNavComponent.panelController,
                    navigationListener,
                    new ItemsSupplier(this),
                    this.routeOptions,
                    this.guidedNavComponent.carNavController);
    ViewStackImpl stack = this.carScreenStack;
    CarListItem screen = this.guidedNavScreen;
    if (screen == null) {
      throw new NullPointerException();
    }
    // Push pattern used throughout: pause the current top, push the new entry, then append
    // it. A refresh happens only while the stack is attached. While a transaction batch is open
    // (depth > 0), the refresh is only flagged via refreshPending.
    stack.pauseTop();
    screen.onPush();
    stack.entries.add(screen);
    if (stack.active) {
      if (stack.dispatcher.depth > 0) {
        stack.pendingRefresh = true;
      } else {
        stack.syncHost();
      }
    }
    // The new screen's top panel, bottom panel and status panel join the session's listener list.
    ArrayList list = new ArrayList<>();
    list.add(this.guidedNavScreen.components.topPanel);
    list.add(this.guidedNavScreen.components.bottomPanel);
    list.add(this.guidedNavScreen.statusPanel);
    this.guidedNavComponent.listeners.addAll(list);
    // The event bus now calls back into the session's state object.
    this.carEventBus.setCallback(this.guidedNavComponent.guidedNavState);
    // A null bundle means the session starts with no saved state.
    this.guidedNavComponent.restoreState((Bundle) null);
    // Starting the gate a second time throws IllegalStateException, so a repeated onPush on the
    // same controller fails here.
    ReadinessGate gate = this.carConnectionManager;
    if (gate.started) {
      throw new IllegalStateException();
    }
    gate.started = true;
    gate.update();
    // Resume location sharing for the signed-in account.
    SharingSessionStarter sharingStarter = guidedNavSessionHolder;
    // A location update is requested only when an account is signed in; the no-op callback is
    // wrapped in a timestamping listener that also holds the log and the account.
    AccountId account = sharingStarter.accountProvider.getCurrentAccount();
    if (account != null) {
      LocationLog locationLog = sharingStarter.locationLog.get();
      ActionCallback callback = NoOpEventListener.INSTANCE;
      locationLog.requestUpdate(account, new TimestampingEventListener(locationLog, account, callback));
    }
    // The sharing prompter is reset whether or not an account is signed in.
    sharingStarter.sharingPrompter.get().reset();
    CarMetrics.recordGuidedNav(metricsLogger);
  }


  /**
   * Resumes the gate, marks the registry as in guided navigation, then fills the host's input
   * slots. The delegate, scroll and focus slots must be empty first, so a second call without
   * onPause throws IllegalStateException; the touch slot is overwritten without a check. Returns
   * the result of attaching the stack's listener.
   */
  @Override
  public final CarScreen createScreen() {
    carConnectionManager.resume();
    carFeatureRegistry.setNavigationMode(NavigationMode.GUIDED_NAV);
    InterceptorChain host = carUiHost;
    if (host.inputDelegate != null) {
      throw new IllegalStateException();
    }
    host.inputDelegate = carButtonListener;
    if (host.scrollInterceptor != null) {
      throw new IllegalStateException();
    }
    host.scrollInterceptor = carTouchListener;
    host.touchInterceptor = carScrollListener;
    if (host.focusInterceptor != null) {
      throw new IllegalStateException();
    }
    host.focusInterceptor = carFocusListener;
    carUiHost.addInterceptor(carInputListener);
    return carScreenStack.attachListener();
  }

  /**
   * Tells free navigation how to continue: a FOLLOWING camera maps to ENTER_FOLLOW_MODE and any
   * other mode maps to DO_NOTHING. It then detaches the stack, empties the four input slots,
   * removes the chained interceptor, detaches the route manager, clears the guided-navigation mode
   * and marks the gate as not resumed.
   */
  @Override
  public final void onPause() {
    NavigationStatus status = this.navigationState;
    if (status != null) {
      int action =
          status.cameraHolder.mode == CameraMode.FOLLOWING
              ? FreeNavAction.ENTER_FOLLOW_MODE
              : FreeNavAction.DO_NOTHING;
      ModeHolder modeHolder = this.freeNavMode;
      if (action == 0) {
        throw new NullPointerException();
      }
      modeHolder.mode = action;
    }

    // The stack listener is detached before the input slots are emptied.
    carScreenStack.detachListener();
    InterceptorChain host = carUiHost;
    // Every slot must still be filled; an empty slot means there was no matching createScreen, and
    // clearing it throws IllegalStateException.
    if (host.scrollInterceptor == null) {
      throw new IllegalStateException();
    }
    host.scrollInterceptor = null;
    if (host.inputDelegate == null) {
      throw new IllegalStateException();
    }
    host.inputDelegate = null;
    if (host.touchInterceptor == null) {
      throw new IllegalStateException();
    }
    host.touchInterceptor = null;
    if (host.focusInterceptor == null) {
      throw new IllegalStateException();
    }
    host.focusInterceptor = null;
    carUiHost.removeInterceptor(carInputListener);

    this.routeManager.detach();
    this.carFeatureRegistry.clearNavigationMode(NavigationMode.GUIDED_NAV);
    ReadinessGate gate = this.carConnectionManager;
    // The gate must be resumed; a pause without a matching createScreen throws here instead of
    // leaving the flag unchanged.
    if (!gate.resumed) {
      throw new IllegalStateException();
    }
    gate.resumed = false;
    gate.update();
  }

  /**
   * Notifies the optional observer, stops the gate and the session, then pops every stack entry
   * inside one batch so the stack refreshes once at release. After this the controller holds no
   * session or main screen until the next onPush.
   */
  @Override
  public final void onRemoved() {
    Refreshable observer = this.screenObserver;
    if (observer != null) {
      observer.onRefresh();
    }
    this.carConnectionManager.stop();

    this.guidedNavComponent.stop();
    this.guidedNavComponent = null;

    // Raising the depth by hand makes each pop only flag a pending refresh until release() closes
    // the batch.
    carUiTransactions.depth++;
    while (!carScreenStack.entries.isEmpty()) {
      carScreenStack.pop();
    }
    carUiTransactions.release();
    // The stack has to be empty after the batch; any entry left over throws IllegalStateException.
    if (!carScreenStack.entries.isEmpty()) {
      throw new IllegalStateException("Must be empty");
    }
    this.guidedNavScreen = null;
  }

  /**
   * Reads avoidance options from the active route's request when navigation progress has routes;
   * otherwise it builds a default drive request. For example, with two routes and active index 1,
   * the second route's request is used. The options reach routeOptions only when they differ from
   * lastRouteRequest, and only then is the route listener told the active route.
   */
  final void refreshRouteOptions(NavigationState navigationState) {
    NavigationProgress navigationProgress = null;
    if (navigationState != null) {
      navigationProgress = navigationState.rerouteInfo;
    }
    RouteRequest routeRequest;
    if (navigationProgress == null || navigationProgress.progress.routeDetails.getRoutes().isEmpty()) {
      cu preferenceSupplier = new cy<>(userPreferences);
      LazySingleton preferences = new LazySingleton<>(preferenceSupplier);
      cu accountSupplier = new cy<>(loginManager);
      LazySingleton accounts = new LazySingleton<>(accountSupplier);
      routeRequest =
              RouteRequests.buildDriveRequest(
                      new DirectionsRequestBuilder(
                              carParameters, preferences, null, accounts, null, com.google.common.base.Optional.absent(), com.google.common.base.Optional.absent()),
                      this.carParameters);
    } else {
      RouteDetails routeDetails = navigationProgress.progress.routeDetails;
      routeRequest = ((Route) routeDetails.getRoutes().get(routeDetails.getActiveIndex())).request;
    }
    final OptionWeights avoidanceOptions = RouteRequests.getAvoidanceOptions(routeRequest);
    OptionWeights lastRouteRequest = this.lastRouteRequest;
    // A null lastRouteRequest or options that are not equal lead to an update; equal options skip
    // both routeOptions and the listener.
    if (lastRouteRequest == null || !lastRouteRequest.equals(avoidanceOptions)) {
      this.routeOptions.applyState(avoidanceOptions);
      this.lastRouteRequest = avoidanceOptions;
      PromptSink routeProgressListener = this.routeProgressListener;
      // The listener is told only when it exists and real progress was read; with the default
      // request there is no route to report.
      if (routeProgressListener != null
              && navigationProgress != null) {
        RouteProgress progress = navigationProgress.progress;
        // steps is indexed by the same active index as the routes, so it picks the step entry of
        // the active route.
        routeProgressListener.setRoute(
                progress.steps[progress.routeDetails.getActiveIndex()].route);
      }
    }
  }

  /**
   * With reroute info, shows its route details and steps at the index from getActiveIndex and
   * passes on its alternates flag; without it, shows the empty route with no steps and no
   * alternates.
   */
  final void updateRouteSelection(NavigationState navigationState) {
    NavigationProgress reroute = null;
    if (navigationState != null) {
      reroute = navigationState.rerouteInfo;
    }
    if (reroute != null) {
      routeSelectController.showRoute(reroute.progress.routeDetails, reroute.progress.steps,
              getActiveIndex(navigationState));
      routeSelectController.setAlternatesAvailable(reroute.alternatesAvailable);
    } else {
      routeSelectController.showRoute(RouteDetails.EMPTY, new NavigationStep[0], RouteDetails.EMPTY.getActiveIndex());
      routeSelectController.setAlternatesAvailable(false);
    }
  }

  /**
   * The state's flag makes the stored selectedIndex win; otherwise the active index of the reroute
   * details is used, and with no state or reroute info the empty route's index. For example, flag
   * set and selectedIndex 2 gives 2 even when the details' active index is 0.
   */
  private int getActiveIndex(NavigationState navigationState) {
    if (navigationState != null) {
      NavigationProgress rerouteInfo;
      if (navigationState.flag) {
        return navigationState.selectedIndex;
      }
      rerouteInfo = navigationState.rerouteInfo;
      if (rerouteInfo != null) {
        return rerouteInfo.progress.routeDetails.getActiveIndex();
      }
    }
    return RouteDetails.EMPTY.getActiveIndex();
  }

  /**
   * Pushes a panel built from the session's state, search controller and destinations, with no
   * route summary, a false flag and null as its last argument. No batch is opened here, so an
   * active stack syncs its host at once unless a caller's batch is already open.
   */
  @Override
  public final void showDefault() {
    ViewStackImpl stack = carScreenStack;
    if (stack == null) {
      throw new NullPointerException();
    }
    CarListItem panel = carPanelFactory.create(guidedNavComponent.guidedNavState, navigationListener, guidedNavComponent.searchController, null, destinations, false, null);
    stack.pauseTop();
    panel.onPush();
    stack.entries.add(panel);
    if (stack.active) {
      if (stack.dispatcher.depth > 0) {
        stack.pendingRefresh = true;
      } else {
        stack.syncHost();
      }
    }
  }

  /**
   * Pops entries inside a batch until the main screen is on top, then releases the batch so the
   * pops refresh the stack together.
   */
  final void unwindToGuidedNavScreen() {
    carUiTransactions.depth++;
    // Compares by identity with guidedNavScreen, so the main screen must be in the stack; an
    // emptied stack makes getLast throw NoSuchElementException.
    while (carScreenStack.entries.getLast() != guidedNavScreen) {
      carScreenStack.pop();
    }
    // Wait while the guided navigation screen's view stack is still active.
    while (CarUiHelper.getState(guidedNavScreen.viewStack) == ViewStackState.STATE_ACTIVE) {
    }
    carUiTransactions.release();
  }


  /**
   * This controller does no work for the navigation, overview, steps and arrival callbacks that
   * follow.
   */
  @Override
  public void setNavigating(boolean isActive) {
  }

  @Override
  public void onShowRouteOverview() {
  }

  @Override
  public void onHideRouteOverview() {
  }

  @Override
  public void onShowSteps() {
  }

  @Override
  public void onHideSteps() {
  }

  @Override
  public void onShowArrival() {
  }

  /**
   * Ending navigation is handed straight to the exit handler.
   */
  @Override
  public void onNavigationEnd() {
    navigationExitHandler.stop();
  }

  /**
   * The state is whatever CarUiHelper.advance computes for the screen stack.
   */
  @Override
  public int getState() {
    return CarUiHelper.advance(carScreenStack);
  }

  /**
   * Inside one batch, unwinds to the main screen and pushes a destination panel with its flag set
   * to true, so the pop and push refresh the stack together at release. Afterwards the session
   * bridge is refreshed.
   */
  @Override
  public void onNavigationStart() {
    carUiTransactions.depth++;
    unwindToGuidedNavScreen();
    ViewStackImpl stack = this.carScreenStack;
    CarListItem panel = this.carPanelFactory.create(this.guidedNavComponent.guidedNavState, navigationListener, guidedNavComponent.searchController, null, this.destinations, true, com.google.common.logging.aq.gu);
    stack.pauseTop();
    panel.onPush();
    stack.entries.add(panel);
    if (stack.active) {
      if (stack.dispatcher.depth > 0) {
        stack.pendingRefresh = true;
      } else {
        stack.syncHost();
      }
    }
    this.carUiTransactions.release();
    this.carSessionBridge.refresh();
  }

  /**
   * Unwinds to the main screen, then builds a location-sharing adapter from a share controller
   * over the UI context and share-session cache. It wraps the adapter in a journey-sharing header
   * tied to this controller and pushes it through the session bridge rather than the local stack.
   */
  @Override
  public void onShareTrip() {
    unwindToGuidedNavScreen();
    LocationSharingAdapter sharingAdapter =
            new LocationSharingAdapter(
                    new ShareController(this.uiContext.context, this.guidedNavSettings),
                    this.loginManager,
                    this.sharingManager,
                    this.appContext,
                    this.resourceCacheProvider.get(),
                    this.analyticsRecorder,
                    this.metricsLogger);
    JourneySharingHeader header = new JourneySharingHeader(this, sharingAdapter);
    this.carSessionBridge.push(header);
  }

  /**
   * Posting rather than running directly makes the list refresh happen after the current callback,
   * on the main thread.
   */
  @Override
  public void onNavigationStart2() {
    this.mainHandler.post(new RefreshListTask(this));
  }

  /**
   * Opens a route view on the main screen's own stack, starting from an origin equal to the active
   * route's waypoint count minus two, the same count onExitRequested tests. For example, 4
   * waypoints give origin 2, and no navigation state gives 0. The view's callbacks show the alert
   * view or the destination list. The main screen's status is then updated and its pending focus
   * is reset to the default.
   */
  @Override
  public void onNavigationPause2() {
    int origin;
    final NavigationState data = this.navigationState;
    if (data != null) {
      RouteProgress progress = data.rerouteInfo.progress;
      origin = progress.steps[progress.routeDetails.getActiveIndex()].route.waypoints.length - 2;
    } else {
      origin = 0;
    }
    final CarGuidedNavController screen = this.guidedNavScreen;
    final CarListItem controller =
        screen.routeViewFactory.createRouteView(screen.components.environment,
                screen.navigationState,
                origin,
                () -> screen.showAlertView(),
            new com.google.android.apps.gmm.car.navigation.guidednav.DestinationListShower(screen),
            screen.transitionHandler,
                false);
    screen.uiController.stack.push(controller);
    screen.updateNavigationStatus();
    screen.pendingFocusId = StatusPanelBinder.DEFAULT;
  }

  /**
   * Same deferred list refresh as onNavigationStart2.
   */
  @Override
  public void onNavigationResume() {
    this.mainHandler.post(new RefreshListTask(this));
  }

  /**
   * Inside one batch, unwinds to the main screen and pushes a dialog from the dialog factory,
   * built with false, so the stack refreshes once at release.
   */
  @Override
  public void onNavigationResume2() {
    this.carUiTransactions.depth++;
    unwindToGuidedNavScreen();
    ViewStackImpl stack = this.carScreenStack;
    CarListItem dialog = this.carDialogFactory.create(false);
    stack.pauseTop();
    dialog.onPush();
    stack.entries.add(dialog);
    if (stack.active) {
      if (stack.dispatcher.depth > 0) {
        stack.pendingRefresh = true;
      } else {
        stack.syncHost();
      }
    }
    this.carUiTransactions.release();
  }

  /**
   * True only while the readiness gate reports ready.
   */
  @Override
  public boolean isActive() {
    return this.carConnectionManager.ready;

  }

  /**
   * The gate decides when resumeRunnable runs, so the prompt visibility update waits until the
   * gate is ready.
   */
  @Override
  public void onNavigationPause() {
    this.carConnectionManager.runWhenReady(this.resumeRunnable);
  }

  /**
   * When the active route still has intermediate stops, shows a waypoint dialog titled with the
   * first destination instead of exiting. For example, 3 waypoints leave 1 stop and open the
   * dialog, while 2 waypoints go straight to the exit handler. With no navigation state the
   * handler is called at once.
   */
  @Override
  public void onExitRequested() {
    NavigationState data = this.navigationState;
    if (data != null) {
      RouteProgress progress = data.rerouteInfo.progress;
      // Intermediate stops remain on the active route.
      if (progress.steps[progress.routeDetails.getActiveIndex()].route.waypoints.length - 2 != 0) {
        CarGuidedNavController screen = this.guidedNavScreen;
        String title = this.destinations.get(0).title;
        CarListItem dialog =
            screen.routeViewFactory.createWaypointDialog(screen.uiController, screen.components.environment, title, screen.transitionHandler);
        screen.uiController.stack.push(dialog);
        // Returning here keeps navigation running until the user answers the dialog.
        return;
      }
    }
    navigationExitHandler.stop();
  }

  /**
   * Shows the step-list lockout toast from the toaster's own context; the id argument is not used.
   */
  @Override
  public void onStepListLockout(int id) {
    ToastHost toaster = this.toastPresenter;
    toaster.showToast(toaster.environment.context.getString(com.google.android.apps.maps.R.string.STEP_LIST_INTERACTION_LOCKOUT));
  }

  /**
   * Inside one batch, unwinds to the main screen and pushes a panel built for the clicked summary,
   * with a false flag and null, so the stack refreshes once at release. The session bridge is
   * refreshed afterwards.
   */
  @Override
  public void onRouteSummaryClicked(RouteSummary summary) {
    carUiTransactions.depth++;
    unwindToGuidedNavScreen();
    ViewStackImpl stack = carScreenStack;
    CarListItem panel = carPanelFactory.create(guidedNavComponent.guidedNavState, navigationListener, guidedNavComponent.searchController, summary, destinations, false, null);
    stack.pauseTop();
    panel.onPush();
    stack.entries.add(panel);
    if (stack.active) {
      if (stack.dispatcher.depth > 0) {
        stack.pendingRefresh = true;
      } else {
        stack.syncHost();
      }
    }
    carUiTransactions.release();
    carSessionBridge.refresh();
  }


}
