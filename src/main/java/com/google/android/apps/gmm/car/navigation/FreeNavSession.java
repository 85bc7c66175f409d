/*
 * Holds the state shared by the car navigation helpers, and runs the free-nav screen stack through
 * its push, screen, pause and removal calls. onPush pushes the free-nav controller, installs a
 * RouteSearchForwarder as the single search interceptor and registers FreeNavResumeListener. It
 * also wires a detachable callback that leads to SessionReadyListener. Route steps from that
 * session reach MainThreadPoster, whose SessionStartTask switches to guided navigation;
 * GuidedNavStopListener switches back. onRemoved undoes everything onPush set up, and it must run
 * only while resumed is false.
 */
package com.google.android.apps.gmm.car.navigation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.gmm.car.base.ActionCallback2;
import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.MapSettingsUpdater;
import com.google.android.apps.gmm.car.drawer.Dismissable;
import com.google.android.apps.gmm.car.navigation.freenav.FreeNavController;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController;
import com.google.android.apps.gmm.car.navigation.guidednav.Refreshable;
import com.google.android.apps.gmm.car.navigation.search.EnrouteSearchListener;
import com.google.android.apps.gmm.car.refinements.RefinementsAdder;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationListener;
import com.google.android.apps.gmm.shared.util.threading.ResultCallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.concurrent.callbacks.DetachableCallback;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Hosts the free-navigation screen and switches to guided navigation when a guided session
 * arrives.
 *
 * <p>On start, it pushes the free-nav screen and registers its search and state listeners.
 *
 * <p>On resume and pause, it attaches and detaches its stack and toggles the map settings.
 *
 * <p>On stop, it clears the stack and removes its listeners and pending callbacks.
 */
public class FreeNavSession implements CarListItem {

  public final Dismissable carConfig;
  private final InterceptorChain carStateHolder;
  public final CallbackBatcher uiLock;
  public final ViewStackDrainer uiComponent;
  private final CarStateHolder callbackRegistry;
  public final EnrouteSearchListener searchState;
  private final MapSettingsUpdater stateTracker;
  /**
   * Source of the guided session; onPush connects it, through a detachable callback, to
   * SessionReadyListener.
   */
  private final cc<GuidanceListener> sessionFuture;

  public final NavComponentFactory navFactory;
  /**
   * Registered as the step listener on activeSession. onRemoved clears its queued tasks so no
   * switch runs after removal.
   */
  public final MainThreadPoster uiHandler = new MainThreadPoster(this);
  /**
   * Passed to the factory as the stop listener of each guided controller that SessionStartTask
   * creates.
   */
  public final Refreshable guidedNavListener = new GuidedNavStopListener(this);
  /**
   * Callback waiting for the guided navigation session; detached on stop.
   */
  @Nullable
  public DetachableCallback<GuidanceListener> pendingSession;
  /**
   * Set once by SessionReadyListener, which throws if it is already set. onRemoved unregisters
   * uiHandler from it and clears it.
   */
  @Nullable
  public GuidanceListener activeSession;
  private final Executor executor;

  /**
   * Built with uiLock, the same batcher whose depth onRemoved and SessionStartTask raise around
   * multi-step stack changes.
   */
  public final ViewStackImpl uiStack;

  public FreeNavController freeNav;
  /**
   * Set by SessionStartTask and cleared by GuidedNavStopListener. While it is set, search and
   * refinements target it instead of freeNav.
   */
  @Nullable
  public GuidedNavController guidedNav;
  /** Forwards search requests while the session is started. */
  public RouteSearchForwarder searchStatus;

  public final RefinementsAdder refinements;

  /**
   * Decides whether the listeners activate or close the guided readiness gates and attach the
   * session. onRemoved requires it to be false.
   */
  public boolean resumed;

  public FreeNavSession(
      Dismissable carConfig,
      InterceptorChain carStateHolder,
      CallbackBatcher uiLock,
      ViewStackDrainer uiComponent,
      NavComponentFactory navFactory,
      EnrouteSearchListener searchState,
      MapSettingsUpdater stateTracker,
      cc<GuidanceListener> sessionFuture,
      CarStateHolder callbackRegistry,
      UiComponentSource stackSource,
      RefinementsAdder refinements,
      Executor executor) {
    this.carConfig = checkNotNull(carConfig);
    this.carStateHolder = checkNotNull(carStateHolder);
    this.uiLock = checkNotNull(uiLock);
    this.uiComponent = checkNotNull(uiComponent);
    this.navFactory = checkNotNull(navFactory);
    this.searchState = checkNotNull(searchState);
    this.stateTracker = checkNotNull(stateTracker);
    this.sessionFuture = checkNotNull(sessionFuture);
    this.callbackRegistry = checkNotNull(callbackRegistry);
    this.refinements = refinements;
    this.executor = checkNotNull(executor);
    this.uiStack = new ViewStackImpl(stackSource, uiLock);
  }

  @Override
  public void onPush() {
    freeNav = navFactory.getFreeNav();
    // Pushes the free-nav screen onto the stack.
    checkNotNull(freeNav);
    // The current top is paused before freeNav is added. An active stack then syncs its host at
    // once, unless its dispatcher depth is above zero, in which case pendingRefresh defers the
    // sync.
    uiStack.pauseTop();
    freeNav.onPush();
    uiStack.entries.add(freeNav);
    if (uiStack.active) {
      if (uiStack.dispatcher.depth > 0) {
        uiStack.pendingRefresh = true;
      } else {
        uiStack.syncHost();
      }
    }
    // Refinements start out bound to the free-nav listener and container. SessionStartTask and
    // GuidedNavStopListener rebind them on each switch.
    refinements.navListener = (NavigationListener) checkNotNull(freeNav.navUi.listener);
    refinements.container = checkNotNull(freeNav.container);

    ThreadType.UI_THREAD.checkThread(true);
    searchState.sink = freeNav;
    searchStatus = new RouteSearchForwarder(searchState);
    // Only one session may hold the search interceptor. onRemoved requires it to be set and then
    // clears it, so a second onPush without onRemoved throws here.
    if (carStateHolder.searchInterceptor != null) {
      throw new IllegalStateException();
    }
    carStateHolder.searchInterceptor = checkNotNull(searchStatus);

    // Sets this value to true when we are a guided nav session and false otherwise.
    searchStatus.isGuided = false;
    callbackRegistry.setListener(resumeListener);

    // Kept in pendingSession so onRemoved can null its delegate if no session has arrived.
    // SessionReadyListener clears pendingSession once one has.
    DetachableCallback<GuidanceListener> guidedSessionFuture =
        new DetachableCallback<>(new ResultCallbackAdapter<>(new SessionReadyListener(this)));
    sessionFuture.a(new bl<>(sessionFuture, guidedSessionFuture), executor);
    pendingSession = guidedSessionFuture;
  }

  /** Registered with the car state holder while the session is started. */
  private final ActionCallback2 resumeListener = new FreeNavResumeListener(this);

  @Override
  public CarScreen createScreen() {
    // Map settings are enabled while a screen exists and disabled in onPause; each change is
    // applied at once.
    stateTracker.enabled = true;
    stateTracker.applySettings();
    return uiStack.attachListener();
  }

  @Override
  public void onPause() {
    uiStack.detachListener();
    stateTracker.enabled = false;
    stateTracker.applySettings();
  }

  @Override
  public void onRemoved() {
    // Removal is only allowed after pause, so resumed must already be false.
    if (resumed) {
      throw new IllegalStateException();
    }

    callbackRegistry.setListener((ActionCallback2) null);
    if (carStateHolder.searchInterceptor == null) {
      throw new IllegalStateException();
    }
    carStateHolder.searchInterceptor = null;
    // Every pop happens inside one raised uiLock depth. After release the stack must be empty, or
    // this throws.
    uiLock.depth++;
    while (!uiStack.entries.isEmpty()) {
      uiStack.pop();
    }
    uiLock.release();
    if (!uiStack.entries.isEmpty()) {
      throw new IllegalStateException("Must be empty");
    }

    // Before a session arrives, only the pending callback is cut off. After it arrives, the step
    // listener is removed instead. Either way, any SessionStartTask still queued on the main
    // handler is dropped.
    if (pendingSession != null) {
      pendingSession.delegate.set(null);
      pendingSession = null;
    }

    if (activeSession != null) {
      activeSession.removeStepListener(uiHandler);
      activeSession = null;
    }
    uiHandler.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public int getState() {
    // An empty stack reports STATE_ACTIVE; otherwise CarUiHelper advances the stack and supplies
    // the state.
    if (uiStack.entries.isEmpty()) {
      return StackStates.STATE_ACTIVE;
    }

    return CarUiHelper.advance(uiStack);
  }
}
