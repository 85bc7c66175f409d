/*
 * Drives one auto-shown card through the LayoutState machine (NONE, PREPARING, SHOWN, DISMISSED)
 * on the UI thread. It mirrors the result into a ConnectivityViewModel and a lazily built
 * MutableSheetModel animation. The enabled flag is fixed in the constructor, and when it is false
 * most methods return without effect. pause registers EventSubscribers on the bus and attaches a
 * StateChangeCallback to the map's render-ready future, which starts renderer and sheet listening
 * and schedules a ShowCardRunnable; unpause removes those registrations and resets to STATE_NONE.
 * Only one delayed task is kept at a time, and the show, hide and reschedule runnables all end in
 * setState.
 */
package com.google.android.apps.gmm.base.layout;

import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_DISMISSED;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_NONE;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_PREPARING;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_SHOWN;
import static com.google.android.apps.gmm.shared.startup.StartupEvent.ON_FIRST_TRANSITION_COMPLETE;
import static com.google.android.apps.gmm.shared.startup.StartupEvent.ON_STARTUP_FULLY_COMPLETE;
import static com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layout.api.ProgressiveLayout;
import com.google.android.apps.gmm.base.animation3.AnimationConfig;
import com.google.android.apps.gmm.base.animation3.ValueAnimationController;
import com.google.android.apps.gmm.base.connectivity.ConnectivityViewModel;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.viewmodel.sheet.MutableSheetModel;
import com.google.android.apps.gmm.base.viewmodel.toggle.SwitchModel;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.api.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.api.MapCameraListener;
import com.google.android.apps.gmm.map.events.CompiledRouteData;
import com.google.android.apps.gmm.map.events.EmptySingleton;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.event.ReceiverStateEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.startup.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import dagger.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Layout controller for anything that can display cards.
 *
 * @see LayoutState
 */
public class LayoutController extends VeneerBase implements ProgressiveLayout,
    MapCameraListener {

  /**
   * Logging parameters attached to the sheet animation in getLayoutState; built once, when the
   * class is loaded.
   */
  private static final Ue3LoggingParams ue3Params;

  static {
    aq eventCode = aq.BE;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Logs when none of the three identifiers is set, but the params are still stored and used.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  /** Completed with the card's view model once the card is first shown. */
  public final cx<SwitchModel> stateSubject = new cx<>();

  /**
   * The state that this layout is currently in.
   */
  public int state = STATE_NONE;

  /**
   * True if the view is supposed to be shown.
   */
  public boolean visible = true;

  /**
   * True if {@link com.google.android.apps.gmm.shared.startup.StartupEvent#ON_STARTUP_FULLY_COMPLETE}
   * has been fired at least once.
   */
  public boolean startupComplete = false;

  /**
   * True if {@link com.google.android.apps.gmm.shared.startup.StartupEvent#ON_FIRST_TRANSITION_COMPLETE}
   * has been fired at least once.
   */
  public boolean firstTransitionDone = false;

  /**
   * True if the card has already been shown.
   */
  public boolean cardShown = false;

  /**
   * Pending task if one has been scheduled or null.
   */
  @Nullable private CancellableRunnable pendingRunnable = null;

  /**
   * An implementation of {@link com.google.android.apps.gmm.base.viewmodels.PlaceModel}
   * which will be displayed at some point in the future.
   */
  @Nullable public PlaceModel card = null;

  /**
   * Read for the restrictCellUsage setting by canAutoShow here and by EventSubscriber.
   */
  public final PreferenceStore preferences;
  /**
   * Runs the delayed show and hide tasks, the camera-triggered reschedules and the render-ready
   * listener.
   */
  private final cg scheduler;
  /**
   * Receives the outcome listener of each task scheduled in postDelayed.
   */
  private final Executor executor;

  /**
   * Layout state. Lazily created in {@link #getLayoutState()}.
   */
  @Nullable
  private MutableSheetModel layoutState = null;

  /**
   * Reached by StateChangeCallback to register this controller as a renderer event listener.
   */
  public final Lazy<MapController> mapModule;

  private final Lazy<MyLocationHost> locationProvider;
  public final ConnectivityState networkState;
  private final EventBus eventBus;

  /**
   * Listener for state change callbacks.
   */
  public final StateListener stateListener;

  /**
   * Subscriber for the events that control {@link #state}.
   */
  private final ControllerHolder2 subscriber;

  /**
   * Its view model receives the connected and dismissed flags written by this class and by
   * StateListener.
   */
  public final Lazy<ConnectivityViewModel> layoutStateProvider;

  public final Lazy<az> viewFactoryProvider;

  private final BackgroundExecutor backgroundExecutor;

  /**
   * True if the feature is turned on by the server parameters and the home panel is not enabled.
   */
  public final boolean enabled;

  /**
   * Stores collaborators without calling get on any Lazy provider, so no map, location or
   * view-model object is resolved here.
   */
  @Inject
  public LayoutController(ServerParameters serverParameters, PreferenceStore preferences,
      cg scheduler, Executor executor, Lazy<MapController> mapModule,
      Lazy<MyLocationHost> locationProvider,
      ConnectivityState networkState,
      EventBus eventBus, BackgroundExecutor backgroundExecutor,
      Lazy<az> viewFactoryProvider,
      Lazy<ConnectivityViewModel> layoutStateProvider, HomeConfig homeconfig) {
    this.preferences = preferences;
    this.scheduler = scheduler;
    this.executor = executor;
    this.layoutState = null;
    this.mapModule = mapModule;
    this.locationProvider = locationProvider;
    this.networkState = networkState;
    this.eventBus = eventBus;
    this.stateListener = new StateListener(this);
    this.subscriber = new ControllerHolder2(this);
    this.layoutStateProvider = layoutStateProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.backgroundExecutor = backgroundExecutor;

    enabled = serverParameters.getEnableFeatureParameters().enableStateMachine
        ? !homeconfig.isPanelEnabled()
        : false
    ;
  }

  /**
   * When enabled, arranges for startupComplete and firstTransitionDone to be set on the UI thread
   * once the matching startup events fire. ShowCardRunnable does nothing until firstTransitionDone
   * is true.
   */
  @Override
  public final void initialize() {
    super.initialize();
    if (enabled) {
      backgroundExecutor.runWhen(new EnableOnFirstTransition(this), UI_THREAD,
          ON_FIRST_TRANSITION_COMPLETE);
      backgroundExecutor.runWhen(new EnableOnStartupComplete(this), UI_THREAD,
          ON_STARTUP_FULLY_COMPLETE);
    }
  }

  /**
   * Hides the layout.
   */
  @Override
  public final void hide() {
    UI_THREAD.assertOnThread(true);
    if (enabled) {
      // Clears the pending task's delegate and drops the reference, so no earlier show or hide
      // stays held after hiding.
      if (pendingRunnable != null) {
        pendingRunnable.delegate = null;
        pendingRunnable = null;
      }
      if (state != STATE_NONE) {
        setState(STATE_NONE);
      }
    }
  }

  @Override
  public final void setLoading(boolean loading) {
    UI_THREAD.assertOnThread(true);
    // visible follows the loading flag: true schedules a show after a network-dependent delay,
    // false hides at once; either way the view model is refreshed afterwards.
    visible = loading;
    if (!loading) {
      hide();
    } else {
      long delay = NetworkTimeouts.getNetworkDelay(networkState, isMapBusy());
      if (enabled && visible) {
        postDelayed(new ShowCardRunnable(this), delay);
      }
    }
    updateLayoutState();
  }

  @Override
  public final boolean isLoading() {
    return enabled;
  }

  @Override
  public final void pause() {
    super.pause();
    if (enabled) {
      // Maps each event class to its subscriber. All four share the same holder, which is also the
      // key unpause uses to unregister them.
      fn handlers = new gf<>();
      handlers.a(EmptySingleton.class,
          new EventSubscriber(EventSubscriber.HIDE, EmptySingleton.class, subscriber, UI_THREAD));
      handlers.a(CompiledRouteData.class, new EventSubscriber(
          EventSubscriber.DISPLAY, CompiledRouteData.class, subscriber, UI_THREAD));
      handlers.a(LocationEvent.class, new EventSubscriber(
          EventSubscriber.HIDE_FOR_LOCATION, LocationEvent.class, subscriber, UI_THREAD));
      handlers.a(ReceiverStateEvent.class, new EventSubscriber(
          EventSubscriber.HIDE_IF_RESTRICT_CELL,
          ReceiverStateEvent.class, subscriber, UI_THREAD));
      eventBus.registerHandlers(subscriber, (ge) handlers.a());
      // Attaches StateChangeCallback to the render-ready future, run through the scheduler, so the
      // first show is scheduled only after rendering is ready.
      cc renderReady = mapModule.get().renderReady;
      StateChangeCallback callback = new StateChangeCallback(this);
      CallbackWrapper wrapper = new CallbackWrapper<>(callback);
      renderReady.a(new com.google.common.util.a.bl<>(renderReady, wrapper), scheduler);
    }
  }

  @Override
  public final void unpause() {
    super.unpause();
    if (enabled) {
      // Reverses what pause and StateChangeCallback set up (the renderer listener, the bus
      // handlers and the sheet listener) before closing the sheet and cancelling pending work.
      mapModule.get().mapRendererProvider.get().get().removeEventListener(this);
      eventBus.unregister(subscriber);
      getLayoutState().setListener(null);
      getLayoutState().close();
      if (pendingRunnable != null) {
        pendingRunnable.delegate = null;
        pendingRunnable = null;
      }
      // Also refreshes the view model, since setState calls updateLayoutState after an actual
      // change.
      setState(STATE_NONE);
    }
  }

  @Override
  public final void setTitleModel(@Nullable PlaceModel newCard) {
    // Identity comparison: passing the same card again keeps cardShown, so ShowCardRunnable will
    // not show it again; a different card, or null, resets the flag.
    if (card != newCard) {
      card = newCard;
      cardShown = false;
    }
  }

  @Override
  public final cc<SwitchModel> getPendingFutures() {
    return stateSubject;
  }

  @Override
  public final void onMapCameraEvent(MapCameraEvent cameraEvent) {
    // Each camera event schedules a new show. Because postDelayed replaces the pending task, a
    // steady stream of camera events keeps pushing the show further out.
    scheduler.execute(new RescheduleRunnable(this));
  }

  private final void updateLayoutState() {
    // connected is true only while enabled, visible and in a state other than NONE; the same flag
    // expands or collapses the sheet.
    boolean connected = enabled && visible && state != STATE_NONE;
    ConnectivityViewModel gmmviewmodel = layoutStateProvider.get();
    gmmviewmodel.connected = connected;
    ed.a(gmmviewmodel);
    getLayoutState().setExpanded(connected);
  }

  /*package*/ final boolean isMapBusy() {
    // True if the renderer reports work in progress or a pending load; it lengthens the delays
    // computed in NetworkTimeouts.
    return mapModule.get().mapRendererProvider.get().get().isBusy()
        || mapModule.get().mapRendererProvider.get().get().hasPendingLoad();
  }

  /*package*/ final boolean canAutoShow() {
    // Auto-show needs every one of these: the map not loading, tracking mode OFF, offline mode
    // off, an available active network, cell usage not restricted, and either no card or a visible
    // card. A null activeNetworkInfo counts as unavailable.
    if (!mapModule.get().mapRendererProvider.get().get().isMapLoading()
        && locationProvider.get().getTutorial().getTrackingMode() == TrackingMode.OFF) {
      ConnectivityState connectivity = networkState;
      boolean networkAvailable;
      if (!connectivity.offlineMode.isEnabled()) {
        NetworkInfo networkInfo = connectivity.activeNetworkInfo;
        networkAvailable = networkInfo != null ? networkInfo.isAvailable() : false;
      } else {
        networkAvailable = false;
      }
      if (networkAvailable && !preferences.getBoolean(SettingKey.restrictCellUsage, false)) {
        PlaceModel currentCard = card;
        if (currentCard == null || currentCard.isVisible()) {
          return true;
        }
      }
    }
    return false;
  }

  /*package*/ final void postDelayed(Runnable runnable, long delay) {
    // The new task is wrapped before the old one is cancelled, so afterwards pendingRunnable holds
    // only the newest task.
    CancellableRunnable newPending = new CancellableRunnable(runnable);
    if (pendingRunnable != null) {
      pendingRunnable.delegate = null;
      pendingRunnable = null;
    }
    pendingRunnable = newPending;
    // Schedules the wrapped task after delay milliseconds on the scheduler.
    cc fut = scheduler.a(newPending, delay, TimeUnit.MILLISECONDS);
    ResultFuture resultCallback = new ResultFuture<>();
    // Reports the outcome of the scheduled task on the executor.
    fut.a(new com.google.common.util.a.bl<>(fut, resultCallback), executor);
  }

  /*package*/ final MutableSheetModel getLayoutState() {
    // Created on first use; hide, unpause and StateChangeCallback can each be the first caller.
    if (layoutState == null) {
      AnimationConfig config = ValueAnimationController.createConfig();
      config.loggingParams = ue3Params;
      // Default of 300 ms; entering PREPARING overrides it through setDuration.
      config.durationMilliseconds = 300;
      config.framesPerSecond = 3;
      layoutState = new ValueAnimationController(config.durationMilliseconds,
          config.framesPerSecond, config.loggingParams, null);
    }
    return layoutState;
  }

  /*package*/ final void setState(int newState) {
    // A call with the current state is ignored, so each state's side effects run once per entry,
    // and a disabled controller never changes state.
    if (enabled && state != newState) {
      state = newState;
      switch(state) {
      case STATE_NONE:
        break;
      case STATE_PREPARING:
        ConnectivityViewModel gmmviewmodel = layoutStateProvider.get();
        gmmviewmodel.dismissed = false;
        ed.a(gmmviewmodel);
        // Depends on network state, map busyness and whether startup has completed. Example: a
        // delay of 1200 ms gives a 2000 ms animation.
        long delay = NetworkTimeouts.getAdjustedDelay(networkState, isMapBusy(), startupComplete);
        // Scale the duration so that 60% of it equals the delay.
        getLayoutState().setDuration((long) (delay / 0.6));
        break;
      case STATE_SHOWN:
        getLayoutState().open();
        break;
      case STATE_DISMISSED:
        // Schedules a forced hide after the short delay; HideCardRunnable then moves the
        // controller back to NONE.
        long hideDelay = NetworkTimeouts.shortDelayMillis;
        if (enabled) {
          postDelayed(new HideCardRunnable(this, true), hideDelay);
        }
        break;
      }
      // Runs after every actual change, so the view model and the sheet's expansion match the new
      // state.
      updateLayoutState();
    }
  }
}
