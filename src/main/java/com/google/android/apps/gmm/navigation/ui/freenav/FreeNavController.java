/*
 * Controls the camera and published state of free navigation. Each UI callback copies the state
 * machine's current camera parameters (uiConfig) into a builder, changes the mode or other fields,
 * and stores the result back. Most callbacks then call publishState, which rebuilds the
 * FreeNavState and posts it as FreeNavEvents while the controller is enabled. NavigationTarget and
 * PersonalPlacesController events reach the controller through FreeNavEventSubscriber instances
 * registered in subscribeToEvents. lastFollowingState keeps the most recent FOLLOWING camera set
 * by clearRoute or onSearchStart, so that onNavigationPaused can restore it.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParamsBuilder;
import com.google.android.apps.gmm.navigation.ui.camera.api.InspectRouteSectionBuilder;
import com.google.android.apps.gmm.navigation.ui.camera.api.InspectRouteSectionParams;
import com.google.android.apps.gmm.navigation.ui.camera.api.RouteSection;
import com.google.android.apps.gmm.navigation.ui.common.NavigationCommon;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStateMachine;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavViewHost;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStateMachine;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FreeNavController
    extends NavigationCommon<FreeNavState, FreeNavStateMachine> implements FreeNavViewHost {
  public final FreeNavRouteViewListener host;
  public final EventBus eventBus;
  /**
   * In this class only clearRoute and onSearchStart write this field, and it stays null until one
   * of them runs.
   */
  public CameraParams lastFollowingState;

  @Inject
  public FreeNavController(FreeNavRouteViewListener hostView, ServerParameters serverParameters,
      EventBus eventBus) {
    super(new FreeNavStateMachine(), serverParameters);
    if (hostView == null) {
      throw new NullPointerException(String.valueOf("host"));
    }
    this.host = hostView;
    if (eventBus == null) {
      throw new NullPointerException(String.valueOf("eventBus"));
    }
    this.eventBus = eventBus;
  }

  @Override
  public final void subscribeToEvents() {
    // The subscribers registered below read stateMachine when their events arrive, so a missing
    // one fails here rather than inside a handler.
    if (this.stateMachine == null) {
      throw new NullPointerException();
    }
    // Kind 0 handles NavigationTarget events and kind 1 handles PersonalPlacesController events.
    // These numbers select the branch in FreeNavEventSubscriber.onEvent, and both handlers run on
    // the UI thread.
    this.eventBus.registerHandlers(this, (ge) new gf<Class<?>, TypedEvent<?>>().
        a(NavigationTarget.class, new FreeNavEventSubscriber<FreeNavController>(
            0, NavigationTarget.class, this, ThreadType.UI_THREAD)).
        a(PersonalPlacesController.class, new FreeNavEventSubscriber<FreeNavController>(
            1, PersonalPlacesController.class, this, ThreadType.UI_THREAD)).a());
    // Own handlers are registered before the superclass's, the reverse of the order used in
    // unsubscribeFromEvents.
    super.subscribeToEvents();
  }

  @Override
  public final void unsubscribeFromEvents() {
    super.unsubscribeFromEvents();
    eventBus.postQuietly(this);
    NavigationStateMachine machine = this.stateMachine;
    CameraParamsBuilder builder = machine.uiConfig.toBuilder();
    // Leaving free nav locks the heading in the camera config. publishState is not called, so no
    // event carries this change.
    builder.lockHeading = true;
    machine.setUiConfig(builder.build());
  }

  @Override
  public final void clearRoute() {
    CameraParamsBuilder builder = new CameraParamsBuilder<>(stateMachine.uiConfig);
    builder.mode = CameraMode.FOLLOWING;
    builder.bearing = null;
    builder.animate = false;
    CameraParams cameraParams = builder.build();
    // Remembered for onNavigationPaused, which restores this camera.
    if (cameraParams.mode == CameraMode.FOLLOWING) {
      lastFollowingState = cameraParams;
    }
    stateMachine.setUiConfig(cameraParams);
    publishState();
  }

  @Override
  public final void onSearchStart() {
    // Unlike clearRoute, this keeps the current bearing and changes only the mode and animation.
    CameraParamsBuilder builder = new CameraParamsBuilder<>(stateMachine.uiConfig);
    builder.mode = CameraMode.FOLLOWING;
    builder.animate = false;
    CameraParams cameraParams = builder.build();
    if (cameraParams.mode == CameraMode.FOLLOWING) {
      lastFollowingState = cameraParams;
    }
    stateMachine.setUiConfig(cameraParams);
    publishState();
  }

  @Override
  public final void onSearchComplete() {
    NavigationStateMachine freeNavStateMachine = stateMachine;
    CameraParamsBuilder builder = new CameraParamsBuilder<>(freeNavStateMachine.uiConfig);
    // After a search the camera moves to FREE_MOVEMENT without animation; FreeNavStateSubscriber
    // reacts to this mode by marking the compass active.
    builder.mode = CameraMode.FREE_MOVEMENT;
    builder.animate = false;
    freeNavStateMachine.setUiConfig(builder.build());
    publishState();
  }

  @Override
  public final void onRouteUpdated() {
    NavigationStateMachine freeNavStateMachine = stateMachine;
    CameraParamsBuilder builder = new CameraParamsBuilder<>(freeNavStateMachine.uiConfig);
    // This is the only mode change here that animates. FreeNavStateSubscriber forces the compass
    // visible while the camera is in OVERVIEW.
    builder.mode = CameraMode.OVERVIEW;
    builder.animate = true;
    freeNavStateMachine.setUiConfig(builder.build());
    publishState();
  }

  @Override
  public final void setVisibleOverlays(boolean animate, RouteSection... overlays) {
    NavigationStateMachine freeNavStateMachine = stateMachine;
    InspectRouteSectionBuilder builder =
        new InspectRouteSectionBuilder<>(freeNavStateMachine.uiConfig);
    builder.mode = CameraMode.INSPECT_ROUTE_SECTION;
    // The current camera is saved inside the new params so that onNavigationEnded can return to
    // it.
    builder.previousCameraParameters = stateMachine.uiConfig;
    builder.sections.a(overlays);
    builder.animate = animate;
    freeNavStateMachine.setUiConfig((InspectRouteSectionParams) builder.build());
    publishState();
  }

  @Override
  public final void onNavigationPaused() {
    stateMachine.setUiConfig(lastFollowingState);
    publishState();
  }

  @Override
  public final void onNavigationEnded() {
    CameraParams cameraParams = stateMachine.uiConfig;
    // This acts only while the camera is inspecting route sections; in any other mode nothing is
    // rebuilt or published. If the params are not InspectRouteSectionParams, a fresh FOLLOWING
    // camera is built without the current config instead of restoring a previous one.
    if (cameraParams.mode == CameraMode.INSPECT_ROUTE_SECTION) {
      if (cameraParams instanceof InspectRouteSectionParams) {
        stateMachine.setUiConfig(((InspectRouteSectionParams) cameraParams).previousCameraParameters);
      } else {
        NavigationStateMachine freeNavStateMachine = stateMachine;
        CameraParamsBuilder builder = new CameraParamsBuilder<>();
        builder.mode = CameraMode.FOLLOWING;
        freeNavStateMachine.setUiConfig(builder.build());
      }
      publishState();
    }
  }

  @Override
  public final void setStepData(@Nullable NavigationEvent stepInfo) {
    // Stored as given, null included, and published at once.
    stateMachine.stepInfo = stepInfo;
    publishState();
  }

  @Override
  public final void setRouteOverlay(@Nullable RouteListState routeOverlay) {
    stateMachine.routeOverlay = routeOverlay;
    publishState();
  }

  @Override
  public final void setZoomLevel(@Nullable Float zoom) {
    CameraParams cameraParams = stateMachine.uiConfig;
    // When the camera mode is not location relevant, the current value counts as null in this
    // comparison. A change rebuilds state but posts no event, so listeners see it only at the next
    // publishState.
    if ((cameraParams.mode.isLocationRelevant() ? cameraParams.bearing : null) != zoom) {
      NavigationStateMachine freeNavStateMachine = stateMachine;
      CameraParamsBuilder builder = freeNavStateMachine.uiConfig.toBuilder();
      builder.bearing = zoom;
      freeNavStateMachine.setUiConfig(builder.build());
      state = (FreeNavState) stateMachine.buildState();
    }
  }

  @Override
  protected final void publishState() {
    // State is rebuilt even while disabled. This keeps the stored state current for
    // FreeNavEventSubscriber's personal-place branch, which reposts it.
    state = (FreeNavState) stateMachine.buildState();
    if (enabled) {
      eventBus.post(new FreeNavEvents(state));
    }
  }

}
