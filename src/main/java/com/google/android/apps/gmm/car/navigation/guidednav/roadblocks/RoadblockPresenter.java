/*
 * Shows the destination roadblock card as a car screen and sets guided navigation around it. The
 * constructor stores its collaborators and keeps a view holder for RoadblockCardLayout. onPush
 * builds a DestinationRoadblock from the current trip. createScreen binds it, rewinds guided
 * navigation to its first step, shows the selected route and starts the card timeout; onPause and
 * onRemoved undo this. The calls must come in that order, since createScreen and onPause read
 * roadblockDialog, which exists only between onPush and onRemoved. RoadblockCallbacks reads the
 * public onDismissed and navigationSession fields to act on the user's choice.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.ReferenceCountingEventRecorder;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.guidednav.viewmodel.GuidedNavStep;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.camera.api.RouteSection;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

/**
 * CarScreen for destination roadblocks.
 */
public final class RoadblockPresenter implements CarScreen {

  private final Context context;
  private final ReferenceCountingEventRecorder eventRecorder;
  private final cg listeningExecutor;
  private final NavigationView guidedNavController;
  private final dg<RoadblockViewModel> viewModelHolder;
  private final ScreenStateManager screenStateManager;
  private final CarApi carApi;
  private final Executor executor;
  private final CarScreenRouter focusManager;
  /**
   * Public so that RoadblockCallbacks can reset the prompts on the secondary action.
   */
  public final GuidanceListener navigationSession;
  private final PlaceListItem carAppState;
  private final com.google.android.libraries.d.a_2 clock;
  /**
   * Run by RoadblockCallbacks on either action; the presenter itself never calls it.
   */
  public final Runnable onDismissed;
  private final ContinueNavViewModelImpl guidedNavState;
  private final VisualElementRef interactionLogger =
      new VisualElementRef(aq.fL);

  /**
   * Null until onPush runs, and null again after onRemoved.
   */
  @f.a.a_2
  private DestinationRoadblock roadblockDialog;

  public RoadblockPresenter(
      GuidanceListener navigationSession,
      Context context,
      ReferenceCountingEventRecorder eventRecorder,
      dh binder,
      ScreenStateManager screenStateManager,
      ContinueNavViewModelImpl guidedNavState,
      NavigationView guidedNavController,
      cg listeningExecutor,
      Executor executor,
      PlaceListItem carAppState,
      com.google.android.libraries.d.a_2 clock,
      Runnable onDismissed,
      CarApi carApi,
      CarScreenRouter focusManager) {
    // Every argument except binder is checked here. binder is only dereferenced below, so a null
    // binder throws there instead.
    if (navigationSession == null) {
      throw new NullPointerException();
    }
    this.navigationSession = navigationSession;
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (eventRecorder == null) {
      throw new NullPointerException();
    }
    this.eventRecorder = eventRecorder;
    if (screenStateManager == null) {
      throw new NullPointerException();
    }
    this.screenStateManager = screenStateManager;
    if (guidedNavState == null) {
      throw new NullPointerException();
    }
    this.guidedNavState = guidedNavState;
    if (guidedNavController == null) {
      throw new NullPointerException();
    }
    this.guidedNavController = guidedNavController;
    if (listeningExecutor == null) {
      throw new NullPointerException();
    }
    this.listeningExecutor = listeningExecutor;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (carAppState == null) {
      throw new NullPointerException();
    }
    this.carAppState = carAppState;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (onDismissed == null) {
      throw new NullPointerException();
    }
    this.onDismissed = onDismissed;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (focusManager == null) {
      throw new NullPointerException();
    }
    this.focusManager = focusManager;

    // Reuses a cached holder for this layout if there is one, otherwise inflates a new one.
    RoadblockCardLayout layout = new RoadblockCardLayout();
    dg holder = binder.d.a(layout);
    if (holder != null) {
      binder.c.a(null, holder.a.g, true);
    }
    // Either branch leaves a non-null holder, so later methods use viewModelHolder without checks.
    if (holder == null) {
      cy inflated = binder.b.a(layout, null, true, true, null);
      holder = new dg<>(inflated);
      inflated.a(holder);
    }
    this.viewModelHolder = holder;
  }

  @Override
  public final void onPush() {
    // The trip is null when there is no directions fetcher or the fetcher has no trip, and
    // DestinationRoadblock receives that null as is.
    Trip trip = carAppState.directionsFetcher != null
        && carAppState.directionsFetcher.hasTrip()
        ? carAppState.directionsFetcher.getTrip() : null;
    // RoadblockCallbacks gets this presenter, so the dialog's actions reach onDismissed and
    // navigationSession.
    roadblockDialog = new DestinationRoadblock(context, trip,
        new RoadblockCallbacks(this), carAppState, clock, listeningExecutor,
        executor, carApi.getCarConfiguration());
  }

  @Override
  public final CarScreen createScreen() {
    // Binds the dialog built in onPush. Called before onPush, this binds null, and the timeout
    // call below throws.
    viewModelHolder.a(roadblockDialog);
    // This camera mode is cleared again in onPause.
    screenStateManager.setCameraMode(CameraMode.NAVIGATION_MENU);
    ContinueNavViewModelImpl navState = guidedNavState;
    GuidedNavStep initialStep = navState.initialStep;
    // A null initial step throws before any navigation state is changed.
    if (initialStep == null) {
      throw new NullPointerException();
    }
    // The step and index are both set before the listener is notified, so the listener sees the
    // two values already updated.
    navState.currentStep = initialStep;
    navState.stepIndex = 0;
    navState.stateListener.onStateChanged();
    eventRecorder.recordImpression(interactionLogger);
    // Reads the trip from the fetcher again rather than reusing the one from onPush, so it
    // reflects the fetcher's current state.
    RouteDetails routeDetails = RouteDetails.create(
        (carAppState.directionsFetcher == null || !carAppState.directionsFetcher.hasTrip())
            ? null : carAppState.directionsFetcher.getTrip(), context, 0);
    Route route = (Route) routeDetails.getRoutes().get(routeDetails.getSelectedRouteIndex());
    int stepCount = route.getStepCount();
    int endDistance;
    // The end distance is the cumulative distance at the point where the last step starts,
    // rounded. With 3 steps whose last pointIndex is 42 and cumulativeDistances[42] of 1234.6, it
    // is 1235; a route with no steps gives 0.
    if (stepCount != 0) {
      RouteStep[] steps = route.steps;
      stepCount--;
      int pointIndex = steps[stepCount].pointIndex;
      endDistance = (int) Math.round(route.cumulativeDistances[pointIndex]);
    } else {
      endDistance = 0;
    }
    // Shows a single section of the selected route, from 0 to that end distance.
    guidedNavController.showRouteSections(true,
        new RouteSection[] {new RouteSection(route, 0, endDistance)});
    // The timeout started here is cancelled in onPause.
    roadblockDialog.card.startTimeout(10000L);
    return this;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener listener) {
    // Passes the holder's view to the router together with the listener.
    focusManager.showView(listener, viewModelHolder.a.g);
  }

  @Override
  public final void onPause() {
    // Undoes createScreen's timeout and camera mode. Because it reads roadblockDialog, it must run
    // before onRemoved.
    roadblockDialog.card.cancelTimeout();
    screenStateManager.clearCameraMode(CameraMode.NAVIGATION_MENU);
  }

  @Override
  public final void onRemoved() {
    // After this, createScreen and onPause need a new onPush before they can run again.
    roadblockDialog = null;
  }

  @Override
  public final int getState() {
    // Always reports the idle state, whatever the dialog is doing.
    return StackStates.STATE_IDLE;
  }
}
