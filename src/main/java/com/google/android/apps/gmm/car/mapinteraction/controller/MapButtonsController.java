package com.google.android.apps.gmm.car.mapinteraction.controller;

import static com.google.common.base.Preconditions.checkNotNull;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.BooleanCallback;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.StateListener;
import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.car.mapinteraction.layout.CarLayoutConstants;
import com.google.android.apps.gmm.car.mapinteraction.layout.CarPanLayout;
import com.google.android.apps.gmm.car.mapinteraction.layout.ZoomControlsLayout;
import com.google.android.apps.gmm.car.mapinteraction.layout.ZoomControlsLayout2;
import com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel;
import com.google.android.apps.gmm.car.mapinteraction.view.AlertMuteCallback;
import com.google.android.apps.gmm.car.mapinteraction.view.FocusToggleCallback;
import com.google.android.apps.gmm.car.mapinteraction.view.LocationButtonCallback;
import com.google.android.apps.gmm.car.mapinteraction.view.SimpleButtonCallback;
import com.google.android.apps.gmm.car.mapinteraction.view.SpeedLimitCard;
import com.google.android.apps.gmm.car.mapinteraction.view.SpeedLimitCardCallback;
import com.google.android.apps.gmm.car.settings.impl.FocusCallback;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.ExpansionListener;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitModel;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitsListener;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitsSettings;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.executor.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewLayout;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.logging.EventCode;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Controls the state machine for map buttons layout.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MapButtonsController {
  @Nullable
  public ViewGroup contentContainer;

  /** Host whose focus toggle item is wired to the map buttons. */
  private final MapInteractionController mapButtonsHost;
  /** Controller whose alert mute toggle is wired to the map buttons. */
  public final AlertController2 mapButtonsFocusable;
  /** Controller whose location button is wired to the map buttons. */
  public final EventController mapButtonsCallbacks;
  /** Presenter for the zoom controls. */
  public final ZoomController mapButtonsPresenter;

  /**
   * May be null; every use below is null-checked, and without it the navigation buttons are never
   * animated.
   */
  @Nullable
  public final SettingsController navigationBarState;

  /**
   * The content container for all zoom controls.
   */
  public final ViewGroup zoomContainer;
  /**
   * The overflow container for additional map buttons, or null in car mode.
   */
  @Nullable
  public final ViewGroup overflowContainer;
  /** The navigation control container, only present in car mode. */
  @Nullable
  public final ViewGroup navigationContainer;

  /**
   * The speed limits panel.
   */
  public final View speedLimitsView;

  /**
   * The speed limits panel container.
   */
  public final ViewGroup speedLimitsContainer;

  /**
   * The zoom widget container.
   */
  @Nullable
  public ViewGroup zoomWidgetContainer;

  /**
   * The recenter button.
   */
  public final View recenterButton;

  /**
   * Delegate used for configuring and binding subviews of {@link #mapButtonsContainer}.
   */
  public final SpeedLimitCard mapButtonsDelegate;
  /** Speed limit controller that is activated together with the speed limits view. */
  private final com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitController speedLimitsController;
  /** Contains subviews as configured by {@link #mapButtonsDelegate}. */
  public final ViewModelHolder<SpeedLimitCardModel> mapButtonsContainer;

  /**
   * Required non-null; the constructor rejects null.
   */
  public final TouchHandler mapButtonsModel;


  /**
   * Visibility animator that composes the effects used for map controls and recenter buttons.
   */
  public final ViewTransitionAnimator animationConfig = new ViewTransitionAnimator();

  /**
   * The currently active state for the map buttons.
   */
  public int mapButtonsState = ToggleState.ON;

  /**
   * The currently active state for the fallback view.
   */
  public int mapButtonsSecondaryState = ToggleState.ON;

  /**
   * Whether the fallback view may be shown.
   */
  public boolean isMapOpen;

  /**
   * Whether the overflow container and the alert mute button may be shown.
   */
  public boolean isInteractive;

  /**
   * Count of pending requests; while positive, the map buttons stay on.
   */
  public int pendingRequests;

  /**
   * Callbacks for map gestures.
   */
  public final GestureCallbacks mapLifecycleListener = new ZoomScrollListener(this);

  /**
   * Callback for the location button of the {@link EventController}.
   */
  private final LocationButtonCallback locationButtonCallback = new BottomVisibilityListener(this);

  /**
   * Callback for the alert mute button of the {@link AlertController2}.
   */
  private final AlertMuteCallback alertMuteCallback = new TopVisibilityListener(this);

  /**
   * Callback for the focus toggle item of the {@link MapInteractionController}.
   */
  private final FocusToggleCallback focusToggleCallback = new CompassVisibilityListener(this);

  /**
   * Callback for the {@link SettingsController}; only present in car mode.
   */
  @Nullable
  private final FocusCallback settingsFocusCallback = CarModeHolder.isCarModeEnabled()
      ? new SettingsVisibilityListener(this)
      : null;

  /**
   * Callback for the speed limits panel of the speed limit controller.
   */
  private final SpeedLimitsListener speedLimitsListener = new SpeedLimitVisibilityListener(this);

  /**
   * Callback for changes of the car's active state.
   */
  public final BooleanCallback activeCallback = new ControlsEnabledListener(this);

  /**
   * Callback for refreshing map button state every time the {@link ScreenStateManager} state
   * updates.
   */
  public final StateListener stateListener = new ControlsRefreshListener(this);

  /**
   * Installed on the root view only on units with both rotary and touch input, in NORMAL camera
   * mode with a navigation mode set; otherwise updateState clears it.
   */
  private final View.OnGenericMotionListener genericMotionListener =
      new GenericMotionZoomListener(this);

  /**
   * Listener for zoom widget expansion.
   */
  public final ExpansionListener zoomWidgetListener = new ZoomAnimationListener(this);

  /**
   * A task that hides the map controls; run immediately or posted with a delay by
   * {@link #scheduleHide}.
   */
  private final Runnable hideRunnable = new HideIfIdleTask(this);

  /**
   * Listener for focus changes of the map buttons.
   */
  private final View.OnFocusChangeListener focusChangeListener = new FocusChangeListener(this);

  /**
   * Callback passed to the speed limit card.
   */
  private final SpeedLimitCardCallback speedLimitCallback = new ZoomButtonListener2(this);

  /**
   * Callback for the zoom controls.
   */
  private final SimpleButtonCallback simpleButtonCallback = new ZoomToggleListener(this);

  /**
   * Fallback view, only present outside car mode.
   */
  @Nullable
  private final View fallbackView;

  /**
   * The car service to use.
   */
  public final CarApi apiService;

  /**
   * The car driving state.
   */
  public final CarStateHolder drivingState;

  /**
   * Screen state manager that informs us of the current screen mode.
   */
  public final ScreenStateManager navigationState;

  /**
   * Wires this controller into the host, alert, event and settings controllers, so each of their
   * callback slots must still be empty or the constructor throws IllegalArgumentException.
   */
  public MapButtonsController(Binder2 binder,
      Lazy<MapController> mapController, MapInteractionController mapButtonsHost,
      AlertController2 mapButtonsFocusable, EventController mapButtonsCallbacks,
      @Nullable SettingsController navigationBarState,
      Clock clock, PreferenceStore preferences, EventBus eventBus,
      CarApi apiService,
      ScreenStateManager navigationState, CarStateHolder carStateHolder,
      BackgroundExecutor backgroundExecutor, ServerParameters serverParameters, TouchHandler mapButtonsModel) {
    this.mapButtonsHost = mapButtonsHost;
    this.mapButtonsFocusable = checkNotNull(mapButtonsFocusable);
    this.mapButtonsCallbacks = checkNotNull(mapButtonsCallbacks);
    this.mapButtonsPresenter = new ZoomController(binder, mapController, clock, eventBus,
        carStateHolder, focusChangeListener, simpleButtonCallback);
    this.navigationBarState = navigationBarState;
    this.apiService = checkNotNull(apiService);
    this.drivingState = checkNotNull(carStateHolder);
    this.navigationState = checkNotNull(navigationState);
    this.mapButtonsModel = checkNotNull(mapButtonsModel);
    // Not connected uses ZoomControlsLayout2 in car mode and ZoomControlsLayout otherwise;
    // connected always uses CarPanLayout.
    if (!apiService.isConnected()) {
      ViewLayout layout = CarModeHolder.isCarModeEnabled()
          ? new ZoomControlsLayout2()
          : new ZoomControlsLayout();
      // Reuse a pooled view if there is one, otherwise create a new one.
      ViewModelHolder holder = binder.viewPool.obtain(layout);
      // A pooled view is attached again before reuse; only when the pool has none is a new view
      // created and bound to a new holder.
      if (holder != null) {
        binder.viewAttacher.attach(null, holder.model.view, true);
      }
      if (holder == null) {
        ViewModelBinder view = binder.viewFactory.create(layout, null, true, true, null);
        holder = new ViewModelHolder<>(view);
        view.setHolder(holder);
      }
      mapButtonsContainer = holder;
    } else {
      CarPanLayout layout = new CarPanLayout();
      ViewModelHolder holder = binder.viewPool.obtain(layout);
      if (holder != null) {
        binder.viewAttacher.attach(null, holder.model.view, true);
      }
      if (holder == null) {
        ViewModelBinder view = binder.viewFactory.create(layout, null, true, true, null);
        holder = new ViewModelHolder<>(view);
        view.setHolder(holder);
      }
      mapButtonsContainer = holder;
    }
    // fetch some more views
    View root = mapButtonsContainer.model.view;
    // All lookups use the root of the chosen layout; the views that depend on car mode or
    // connection are null when their layout does not apply.
    speedLimitsView = root.findViewById(CarLayoutConstants.SPEED_LIMITS_VIEW_ID);
    speedLimitsController = new com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitController(
            preferences, serverParameters, new SpeedLimitModel(eventBus), new SpeedLimitsSettings(preferences),
            EventCode.speedLimitsEvent, null, null, null, null,
            true);
    // The controller reports its panel changes back through speedLimitsListener.
    speedLimitsController.panel = speedLimitsListener;

    recenterButton = root.findViewById(CarLayoutConstants.RECENTER_BUTTON_ID);
    // Null in car mode; showFallbackView and hideButtons use checkNotNull, and updateState reaches
    // them only outside car mode.
    fallbackView = !CarModeHolder.isCarModeEnabled()
        ? root.findViewById(CarLayoutConstants.FALLBACK_VIEW_ID)
        : null;
    zoomContainer = root.findViewById(CarLayoutConstants.ZOOM_CONTAINER_ID);
    if (!CarModeHolder.isCarModeEnabled()) {
      overflowContainer = root.findViewById(CarLayoutConstants.OVERFLOW_CONTAINER_ID);
      // 200 ms, the same duration given to the speed limits container and the recenter button.
      overflowContainer.animate().setDuration(200L);
    } else {
      overflowContainer = null;
    }
    navigationContainer = CarModeHolder.isCarModeEnabled()
        ? root.findViewById(CarLayoutConstants.NAVIGATION_CONTAINER_ID)
        : null;
    speedLimitsContainer = root.findViewById(CarLayoutConstants.SPEED_LIMITS_CONTAINER_ID);

    // set up map button animations
    if (apiService.isConnected()) {
      // Set only when connected, so zoomWidgetContainer stays null otherwise.
      zoomWidgetContainer = root.findViewById(CarLayoutConstants.ZOOM_WIDGET_CONTAINER_ID);
      // build the fade animators on a later pass of the UI loop
      root.findViewById(CarLayoutConstants.RECENTER_BUTTON_ID)
          .post(new ButtonFadeRunnable(this));
    } else {
      speedLimitsContainer.animate().setDuration(200L);
      View zoomIn = root.findViewById(CarLayoutConstants.ZOOM_IN_TOUCH_ID);
      View zoomOut = root.findViewById(CarLayoutConstants.ZOOM_OUT_TOUCH_ID);
      // Touches in a fixed rectangle at the top-left of each zoom button are forwarded to the
      // matching touch view.
      expandTouchArea(root.findViewById(CarLayoutConstants.zoomInId), zoomIn);
      expandTouchArea(root.findViewById(CarLayoutConstants.zoomOutId), zoomOut);
    }

    // Runs on the UI thread, and only once startup has fully completed, so the controls it builds
    // are not in place while the constructor runs.
    backgroundExecutor.execute(
        new ControlsInflater(this, mapButtonsHost, mapButtonsFocusable, navigationBarState, mapButtonsCallbacks, apiService),
        ThreadType.UI_THREAD,
        StartupEvent.ON_STARTUP_FULLY_COMPLETE);

    ViewGroup touchSurface = root.findViewById(CarLayoutConstants.TOUCH_SURFACE_ID);
    touchSurface.setOnTouchListener(new TouchInteractionListener(this));

    recenterButton.animate().setDuration(200L);

    // Must be assigned before updateState, which reads mapButtonsDelegate; calling updateState
    // first would throw a NullPointerException.
    mapButtonsDelegate = new SpeedLimitCard(carStateHolder, speedLimitsController, focusChangeListener, speedLimitCallback);
    mapButtonsContainer.setViewModel(mapButtonsDelegate);
    updateState();

    // Each callback may only be set while none is set yet.
    if ((focusToggleCallback == null) == (mapButtonsHost.interactionState.callback == null)) {
      // The local callbacks are never null, so this throws exactly when the host already has a
      // callback set.
      throw new IllegalArgumentException();
    }
    mapButtonsHost.interactionState.callback = focusToggleCallback;
    if ((locationButtonCallback == null) == (mapButtonsCallbacks.eventModel.callback == null)) {
      throw new IllegalArgumentException();
    }
    mapButtonsCallbacks.eventModel.callback = locationButtonCallback;
    if ((alertMuteCallback == null) == (mapButtonsFocusable.buttonModel.callback == null)) {
      throw new IllegalArgumentException();
    }
    mapButtonsFocusable.buttonModel.callback = alertMuteCallback;
    // Outside car mode settingsFocusCallback is null, so a non-null settings controller gets a
    // null callback.
    if (this.navigationBarState != null) {
      this.navigationBarState.focusState.focusCallback = settingsFocusCallback;
    }

    // Register callback for the remaining buttons
    carStateHolder.stateObservers.add(activeCallback);
    // The observer is registered first, then the current state is pushed; only an active start is
    // delivered, an inactive one triggers no call.
    boolean active = carStateHolder.active;
    if (active) {
      activeCallback.onResult(active);
    }
    ThreadType.UI_THREAD.verifyOnThread(true);
    // Registered last, so screen state refreshes reach updateState only after every callback slot
    // has been wired.
    navigationState.listeners.add(stateListener);
  }

  /**
   * Sets a pre-zoom listener on the zoom controller, or clears it with null. Setting twice in a
   * row, or clearing when none is set, throws IllegalStateException.
   */
  public final void setMapButtonsListener(@Nullable PreZoomListener preZoomListener) {
    ZoomController zoomController = mapButtonsPresenter;
    // Only allows setting a listener when none is set, or clearing the one that is set.
    if ((preZoomListener == null) == (zoomController.zoomButtonsListener == null)) {
      throw new IllegalStateException();
    }
    zoomController.zoomButtonsListener = preZoomListener;
  }

  /**
   * Attaches a {@link android.view.TouchDelegate} to {@code target} that forwards touches within
   * a fixed-size rectangle to {@code view}.
   */
  private static void expandTouchArea(View target, View view) {
    // Width comes from highlightColor's packed complex dimension and height from ZOOM_STYLE; the
    // rectangle is in the target's coordinates, anchored at its top-left corner.
    DimensionValue touchRegion = CarLayoutConstants.highlightColor;
    Context context = view.getContext();
    int touchWidth = TypedValue.complexToDimensionPixelSize(
        touchRegion.value, context.getResources().getDisplayMetrics());
    int touchHeight = ZoomControlsLayout.ZOOM_STYLE.getPixelSize(view.getContext());
    Rect touchRect = new Rect(0, 0, touchWidth, touchHeight);
    target.setTouchDelegate(new TouchDelegate(touchRect, view));
  }

  /**
   * Returns whether or not the map buttons can be shown, based on current navigation state.
   */
  private final boolean shouldShowMapButtons() {
    // NAVIGATION_MENU hides the buttons only in car mode; the other three conditions apply in
    // every mode.
    return navigationState.screenMode != ContentLayoutMode.DEMAND_SPACE
        && navigationState.cameraMode != CameraMode.DESTINATIONS
        && navigationState.cameraMode != CameraMode.ROUTE_OVERVIEW
        && (!CarModeHolder.isCarModeEnabled()
            || navigationState.cameraMode != CameraMode.NAVIGATION_MENU);
  }

  /**
   * Shows the map buttons; if they are already shown in the AUTO state, schedules a delayed hide.
   */
  final void showMapButtons() {
    // Must not be called in OFF; updateState calls it only for ON and AUTO.
    if (mapButtonsState == ToggleState.OFF) {
      throw new IllegalStateException();
    }
    ViewPropertyAnimator launchAnimator = recenterButton.animate();
    // The interpolator on the recenter animator marks the direction: fadeOutInterpolator means a
    // show is running or has finished.
    if (launchAnimator.getInterpolator() == animationConfig.fadeOutInterpolator) {
      // While the show is still running, nothing more is done; the delayed hide is restarted only
      // once the button is fully opaque in AUTO.
      if (recenterButton.getAlpha() != 1) {
        return;
      }
      if (mapButtonsState != ToggleState.AUTO) {
        return;
      }
      scheduleHide(true);
      return;
    }
    // Starts the show; DelayedCloseTask runs when it ends.
    launchAnimator
        .alpha(1)
        .translationX(0)
        .setInterpolator(animationConfig.fadeOutInterpolator)
        .withEndAction(new DelayedCloseTask(this));
    updateNavigationButtons();
    updateSpeedLimit();
  }

  /** Hides the map buttons, either immediately or after a delay. */
  final void scheduleHide(boolean delay) {
    // Must not be called in ON, where the buttons stay shown.
    if (mapButtonsState == ToggleState.ON) {
      throw new IllegalStateException();
    }
    if (delay) {
      View root = mapButtonsContainer.model.view;
      root.removeCallbacks(hideRunnable);
      // Earlier pending hides are removed first, so repeated calls restart one 10 s timer instead
      // of stacking several.
      root.postDelayed(hideRunnable, 10000);
    } else {
      // Runs synchronously on the caller's thread.
      hideRunnable.run();
    }
  }

  /** Slides in and out the navigation buttons immediately. */
  private final void updateNavigationButtons() {
    // Only in car mode with a settings controller is there a navigation container to animate.
    if (navigationBarState == null || navigationContainer == null) {
      return;
    }
    if (navigationBarState.enabled) {
      // Shown with fadeOutInterpolator when isFadingOut is false, hidden through fadeAndSlideOut
      // when isFadingIn is false; the other methods here use the same pairing.
      if (!animationConfig.isFadingOut(navigationContainer)) {
        navigationContainer
            .animate()
            .alpha(1)
            .translationX(0)
            .setInterpolator(animationConfig.fadeOutInterpolator);
      }
    } else {
      if (!animationConfig.isFadingIn(navigationContainer)) {
        animationConfig.fadeAndSlideOut(navigationContainer, false);
      }
    }
  }

  /** Slides in and out the speed limits immediately. */
  final void updateSpeedLimit() {
    // The speed limits follow the recenter button: shown only when the buttons may show and
    // isFadingIn(recenterButton) holds.
    if (!shouldShowMapButtons() || !animationConfig.isFadingIn(recenterButton)) {
      if (!animationConfig.isFadingIn(speedLimitsView)) {
        speedLimitsView
                .animate()
                .alpha(0)
                .scaleX(0)
                .scaleY(0)
                .setInterpolator(animationConfig.fadeInInterpolator);
        // The controller is switched together with the animation, so setActive is not repeated
        // while the same animation state holds.
        speedLimitsController.setActive(false);
      }
    } else {
      if (!animationConfig.isFadingOut(speedLimitsView)) {
        speedLimitsView
                .animate()
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setInterpolator(animationConfig.fadeOutInterpolator);
        speedLimitsController.setActive(true);
      }
    }
  }

  /** Slides in and out the overflow container immediately. */
  final void updateRecenterButton() {
    // Reached only when connected and outside car mode. The overflow is the opposite of the speed
    // limits: hidden when not interactive or while isFadingIn(recenterButton) holds.
    if (overflowContainer != null && apiService.isConnected()) {
      if (!isInteractive || animationConfig.isFadingIn(recenterButton)) {
        if (!animationConfig.isFadingIn(overflowContainer)) {
          animationConfig.fadeAndSlideOut(overflowContainer, false);
        }
      } else {
        if (!animationConfig.isFadingOut(overflowContainer)) {
          overflowContainer
              .animate()
              .alpha(1)
              .translationX(0)
              .setInterpolator(animationConfig.fadeOutInterpolator);
        }
      }
    }
  }

  /**
   * Recomputes the map buttons state from the current navigation state and updates the buttons
   * accordingly.
   */
  public final void updateState() {
    // Connected units use all three states; otherwise only OFF and AUTO are possible.
    if (apiService.isConnected()) {
      int state;
      // OFF wins over everything, including focus and pending requests, when the buttons cannot
      // show or when driving on a unit without touch.
      if (!shouldShowMapButtons() || (drivingState.active && !apiService.supportsTouch())) {
        state = ToggleState.OFF;
      } else if (!mapButtonsCallbacks.eventModel.active
          || mapButtonsHost.interactionState.focused
          || pendingRequests > 0
          || drivingState.active
          || mapButtonsFocusable.buttonModel.focused
          || (navigationBarState != null && Boolean.valueOf(navigationBarState.focusState.visible))) {
        // ON when anything keeps the buttons needed: inactive location event model, host or alert
        // focus, pending requests, driving, or the settings focus visible.
        state = ToggleState.ON;
      } else {
        state = ToggleState.AUTO;
      }
      // Animations run only on a state change; the speed limit and overflow updates below run on
      // every call.
      if (mapButtonsState != state) {
        mapButtonsState = state;
        // states are numbered from 1
        switch (mapButtonsState - 1) {
          case 0: // ON
            showMapButtons();
            break;
          case 1: // OFF
            scheduleHide(false);
            break;
          case 2: // AUTO
            if (mapButtonsState != ToggleState.AUTO) {
              throw new IllegalStateException();
            }
            showMapButtons();
            break;
          default:
            break;
        }
      }
      updateSpeedLimit();
      updateRecenterButton();

      // Update all of the buttons with the new touch state.
      boolean buttonsClickable = mapButtonsState != ToggleState.OFF && apiService.isConnected();
      // Each model is unbound only when its flag actually changes.
      if (mapButtonsDelegate.visible != buttonsClickable) {
        mapButtonsDelegate.visible = buttonsClickable;
        CurvularViews.unbind(mapButtonsDelegate);
      }
      buttonsClickable = mapButtonsState != ToggleState.OFF && apiService.isConnected();
      if (mapButtonsPresenter.zoomState.buttonSelected != buttonsClickable) {
        mapButtonsPresenter.zoomState.buttonSelected = buttonsClickable;
        CurvularViews.unbind(mapButtonsPresenter.zoomState);
      }
      // The host and event buttons follow mapButtonsDelegate.isVisible(), not the state directly.
      buttonsClickable = mapButtonsDelegate.isVisible();
      if (mapButtonsHost.interactionState.buttonSelected != buttonsClickable) {
        mapButtonsHost.interactionState.buttonSelected = buttonsClickable;
        CurvularViews.unbind(mapButtonsHost.interactionState);
      }
      if (mapButtonsCallbacks.eventModel.buttonSelected != buttonsClickable) {
        mapButtonsCallbacks.eventModel.buttonSelected = buttonsClickable;
        CurvularViews.unbind(mapButtonsCallbacks.eventModel);
      }
      // Only when connected does the alert mute button also require isInteractive; otherwise it
      // follows buttonsClickable alone.
      boolean alertButtonClickable = buttonsClickable && isInteractive;
      if (mapButtonsFocusable.buttonModel.buttonSelected != alertButtonClickable) {
        mapButtonsFocusable.buttonModel.buttonSelected = alertButtonClickable;
        CurvularViews.unbind(mapButtonsFocusable.buttonModel);
      }
      if (this.navigationBarState != null) {
        this.navigationBarState.updateVisibility(buttonsClickable);
      }
    } else {
      // update timers and map button visibility
      int state =
          !shouldShowMapButtons() ? ToggleState.OFF : ToggleState.AUTO;
      // mapButtonsState starts as ON, which this branch never produces, so the first call here
      // always takes this transition.
      if (mapButtonsState != state) {
        // The previous state decides below whether AUTO shows the buttons.
        int lastState = mapButtonsState;
        mapButtonsState = state;
        // This branch runs after isConnected() returned false, so these flags come out false while
        // that result holds.
        boolean buttonsClickable = mapButtonsState != ToggleState.OFF && apiService.isConnected();
        if (mapButtonsDelegate.visible != buttonsClickable) {
          mapButtonsDelegate.visible = buttonsClickable;
          CurvularViews.unbind(mapButtonsDelegate);
        }
        buttonsClickable = mapButtonsState != ToggleState.OFF && apiService.isConnected();
        if (mapButtonsPresenter.zoomState.buttonSelected != buttonsClickable) {
          mapButtonsPresenter.zoomState.buttonSelected = buttonsClickable;
          CurvularViews.unbind(mapButtonsPresenter.zoomState);
        }
        buttonsClickable = mapButtonsDelegate.isVisible();
        if (mapButtonsHost.interactionState.buttonSelected != buttonsClickable) {
          mapButtonsHost.interactionState.buttonSelected = buttonsClickable;
          CurvularViews.unbind(mapButtonsHost.interactionState);
        }
        if (mapButtonsCallbacks.eventModel.buttonSelected != buttonsClickable) {
          mapButtonsCallbacks.eventModel.buttonSelected = buttonsClickable;
          CurvularViews.unbind(mapButtonsCallbacks.eventModel);
        }
        if (mapButtonsFocusable.buttonModel.buttonSelected != buttonsClickable) {
          mapButtonsFocusable.buttonModel.buttonSelected = buttonsClickable;
          CurvularViews.unbind(mapButtonsFocusable.buttonModel);
        }
        if (this.navigationBarState != null) {
          this.navigationBarState.updateVisibility(buttonsClickable);
        }
        // states are numbered from 1
        switch (mapButtonsState - 1) {
          case 1: // OFF
            scheduleHide(false);
            break;
          case 2: // AUTO
            // Coming from ON, for instance the initial state, AUTO shows the buttons; coming from
            // OFF they stay hidden.
            if (lastState != ToggleState.OFF) {
              if (mapButtonsState != ToggleState.AUTO) {
                throw new IllegalStateException();
              }
              showMapButtons();
            }
            break;
          // ON cannot be produced in this branch, so reaching the default means the state was
          // corrupted.
          default:
            throw new AssertionError("Unexpected map buttons state: "
                + ToggleState.stateName(mapButtonsState));
        }
      }
      // The fallback view exists only outside car mode.
      if (!CarModeHolder.isCarModeEnabled()) {
        // update the fallback view
        int secondaryState;
        // A closed map forces OFF; mapButtonsSecondaryState starts as ON, so a first call with the
        // map closed hides the fallback view at once.
        if (!isMapOpen) {
          secondaryState = ToggleState.OFF;
        } else if (mapButtonsCallbacks.eventModel.active) {
          secondaryState = ToggleState.AUTO;
        } else {
          secondaryState = ToggleState.ON;
        }
        if (mapButtonsSecondaryState != secondaryState) {
          mapButtonsSecondaryState = secondaryState;
          switch (mapButtonsSecondaryState - 1) {
            case 0: // ON
              showFallbackView();
              break;
            case 1: // OFF
              hideButtons(false);
              break;
            case 2: // AUTO
              // In AUTO a view that is not fully opaque is shown, and a fully opaque one fades out
              // after 5 s.
              if (checkNotNull(fallbackView).getAlpha() != 1) {
                showFallbackView();
              } else {
                hideButtons(true);
              }
              break;
            default:
              break;
          }
        }
      }
      updateSpeedLimit();

      // On rotary and touch head units, generic motion events on the root view are handled while
      // the normal camera mode is shown with a navigation mode set.
      if (apiService.supportsRotary() && apiService.supportsTouch()) {
        View root = mapButtonsContainer.model.view;
        boolean interactiveMode = navigationState.cameraMode == CameraMode.NORMAL
            && navigationState.navigationMode != NavigationMode.NONE;
        root.setOnGenericMotionListener(interactiveMode ? genericMotionListener : null);
      }
    }
    // Runs in both branches; the navigation buttons are enabled only in FREE_NAV.
    if (navigationBarState != null) {
      navigationBarState.enabled = navigationState.navigationMode == NavigationMode.FREE_NAV;
      updateNavigationButtons();
    }
  }

  /** Fades in the fallback view; requires {@link #isMapOpen}. */
  private final void showFallbackView() {
    // Reached only for ON or AUTO, both of which need isMapOpen.
    if (!isMapOpen) {
      throw new IllegalStateException();
    }
    View fallbackView = checkNotNull(this.fallbackView);
    ViewTransitionAnimator animator = animationConfig;
    DelayedMenuTask task = new DelayedMenuTask(this);
    ViewPropertyAnimator targetAnimator = fallbackView.animate();
    // Restarts unless a show is already set up on a visible view.
    if (targetAnimator.getInterpolator() != animator.fadeOutInterpolator
        || fallbackView.getVisibility() != View.VISIBLE) {
      // A ViewPropertyAnimator keeps its start delay for later animations, so the 5 s delay left
      // by hideButtons must be reset here.
      targetAnimator.setStartDelay(0);
      targetAnimator.alpha(1)
          .setInterpolator(animator.fadeOutInterpolator)
          .withEndAction(task);
      // Made visible after the animation is set up; alpha rises from its current value.
      fallbackView.setVisibility(View.VISIBLE);
    }
  }

  /** Fades out the fallback view, after a delay of five seconds if {@code asAction} is set. */
  final void hideButtons(boolean asAction) {
    // Only outside car mode, where the fallback view exists.
    View fallbackView = checkNotNull(this.fallbackView);
    ViewTransitionAnimator animator = animationConfig;
    // 5000 ms, so a delayed hide fades out 5 s after the call.
    long delay = asAction ? 5000L : 0L;
    // A view that is not visible is left alone.
    if (fallbackView.getVisibility() == View.VISIBLE) {
      ViewPropertyAnimator targetAnimator = fallbackView.animate();
      // Start the fade out unless one is already running with the same interpolator.
      if (targetAnimator.getInterpolator() != animator.fadeInInterpolator
          || (!(fallbackView.getAlpha() < 1) && targetAnimator.getStartDelay() != 0L)) {
        // A fully opaque view with a pending delayed fade gets a new delay, so hideButtons(false)
        // overrides an earlier hideButtons(true) and fades at once.
        targetAnimator.setStartDelay(delay);
        targetAnimator
            .alpha(0)
            .setInterpolator(animator.fadeInInterpolator)
            .withEndAction(() -> ViewTransitionAnimator.hide(fallbackView));
      }
    }
  }

  /**
   * Deactivates the zoom widget if it is active while not driving and returns
   * {@link StackStates#STATE_DONE} in that case; otherwise returns {@link StackStates#STATE_IDLE}.
   */
  public final int getZoomButtonsState() {
    // Only when not driving; while driving the state is IDLE and the widget is left alone.
    if (!drivingState.active) {
      ZoomWidgetParams zoomWidget = mapButtonsPresenter.zoomWidgetParams;
      ZoomWidgetView zoomWidgetView = zoomWidget.zoomWidgetView;
      // The view's flag decides when the view exists; otherwise the params' own flag does.
      if (zoomWidgetView == null ? zoomWidget.active : zoomWidgetView.active) {
        zoomWidget.active = false;
        if (zoomWidgetView != null) {
          // Keeps the view in step with the params after deactivation.
          zoomWidgetView.setActive(zoomWidget.active);
        }
        return StackStates.STATE_DONE;
      }
    }
    return StackStates.STATE_IDLE;
  }
}
