package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.SizeProvider;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.search.CarSearchController2;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;

import java.util.Collections;

import f.meta.Nullable;

/**
 * A controller for the destination info card.
 */
public final class DestinationInfoController implements CarScreen {
  /** The Curvular binder used to inflate the layout. */
  private final Binder2 curvularEnvironment;
  /** The screen stack container. */
  private final ViewStackDrainer uiContainer;
  /** The UI state manager. */
  private final ScreenStateManager uiModeManager;
  /** The guided navigation state data manager. */
  private final ContinueNavViewModelImpl guidedNavState;
  /** A place list item representing the destination to display. */
  public PlaceListItem destination;
  /** The index of the current destination. */
  private final int index;
  /** The total number of destinations. */
  private final int count;
  /** The clock handed to the view model. */
  private final Clock resourceProvider;
  /** An interface to the app event bus. */
  private final EventBus eventBus;
  /** Passed on to the place actions of the view model. */
  private final CarRouteRequest carSurface;
  /** The logger for visual elements controlled by this screen. */
  private final EventLogger veLogger;
  /** The controller that moves the map camera. */
  public final MapController mapView;
  /** Supplies the area used when centering the camera. */
  public final CarComponentManager mapCamera;
  /** The view provider. */
  private final CarScreenRouter viewHost;
  /** The map overlay. */
  private final NavigationViewController mapOverlay;
  /** Switched on while this screen is shown. */
  private final GuidedNavAlternatesController routeState;
  /** The bound Curvular view. */
  @Nullable
  private ViewModelHolder<DestinationInfoModel> binding;
  /** A view model for the Curvular view. */
  @Nullable
  public DestinationInfoModelImpl model;
  /** The Logging Event Visual Element associated with this view. */
  private final VisualElementRef loggingEvent = new VisualElementRef(EventCode.CAR_DESTINATION_INFO);
  /** An active listener for place details requests. */
  private final PlaceDetailsListener placeDetailsListener = new PlaceDetailsListener(this);
  /** The requester for place details. */
  private final CarSearchController2 placeDetailsLoader;
  /** True iff the view is active. */
  public boolean active;

  /**
   * Creates a new {@code DestinationInfoController} instance.
   */
  public DestinationInfoController(Binder2 curvularEnvironment, ViewStackDrainer uiContainer,
      ScreenStateManager uiModeManager, ContinueNavViewModelImpl guidedNavState,
      PlaceListItem destination, int index, int count, Clock resourceProvider,
      EventBus eventBus, CarRouteRequest carSurface, EventLogger veLogger, MapController mapView,
      CarComponentManager mapCamera, CarContext carContext, CarScreenRouter viewHost,
      NavigationViewController mapOverlay, GuidedNavAlternatesController routeState,
      CarSearchController2 placeDetailsLoader) {
    if (carContext == null) { throw new NullPointerException(); }
    if (curvularEnvironment == null) { throw new NullPointerException(); }
    this.curvularEnvironment = curvularEnvironment;
    if (uiContainer == null) { throw new NullPointerException(); }
    this.uiContainer = uiContainer;
    if (uiModeManager == null) { throw new NullPointerException(); }
    this.uiModeManager = uiModeManager;
    if (guidedNavState == null) { throw new NullPointerException(); }
    this.guidedNavState = guidedNavState;
    if (destination == null) { throw new NullPointerException(); }
    this.destination = destination;
    this.index = index;
    this.count = count;
    if (resourceProvider == null) { throw new NullPointerException(); }
    this.resourceProvider = resourceProvider;
    if (eventBus == null) { throw new NullPointerException(); }
    this.eventBus = eventBus;
    if (carSurface == null) { throw new NullPointerException(); }
    this.carSurface = carSurface;
    if (veLogger == null) { throw new NullPointerException(); }
    this.veLogger = veLogger;
    if (mapView == null) { throw new NullPointerException(); }
    this.mapView = mapView;
    if (mapCamera == null) { throw new NullPointerException(); }
    this.mapCamera = mapCamera;
    if (viewHost == null) { throw new NullPointerException(); }
    this.viewHost = viewHost;
    if (mapOverlay == null) { throw new NullPointerException(); }
    this.mapOverlay = mapOverlay;
    if (routeState == null) { throw new NullPointerException(); }
    this.routeState = routeState;
    if (placeDetailsLoader == null) { throw new NullPointerException(); }
    this.placeDetailsLoader = placeDetailsLoader;
  }

  @Override
  public final void onPush() {
    // Build the layout, attach its view to the host container, and bind a new model. Call this
    // before createScreen() and addTransitionListener(), which both read binding.
    Binder2 binder = curvularEnvironment;
    DestinationInfoLayout view = new DestinationInfoLayout();
    ViewGroup container = viewHost.getContainer();
    // Reuse a cached view if there is one, else inflate a new one.
    ViewModelHolder<DestinationInfoModel> holder = binder.registry.getCached(view);
    // A cached holder already has its view, so only its view is added to the container. Inflating
    // is the fallback when nothing is cached.
    if (holder != null) {
      binder.viewFactory.addView(container, holder.properties.view, false);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(view, container, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }
    // Create and assign a fresh model.
    binding = holder;
    // The model is set before place details are requested. If the listener is called back right
    // away, it finds a model to rebind instead of null.
    model = new DestinationInfoModelImpl(destination, index, count,
        resourceProvider, curvularEnvironment, uiContainer, eventBus, carSurface);
    // Details are fetched only when the destination has no placemark. The listener then replaces
    // destination and rebinds the model's cards.
    if (destination.placemark == null) {
      placeDetailsLoader.requestPlace(destination, placeDetailsListener, false);
    }
    binding.setViewModel(model);
  }

  @Override
  @Nullable
  public final CarScreen createScreen() {
    // An impression is logged on every show, not once per attach.
    veLogger.keyFor(loggingEvent);
    // Change the car UI mode.
    uiModeManager.setCameraMode(CameraMode.DESTINATIONS);
    GuidedNavAlternatesController alternates = routeState;
    // The listener is notified only when the flag actually changes, so repeated shows do not fire
    // it twice. onPause() mirrors this check.
    if (!alternates.active) {
      alternates.active = true;
      alternates.listener.onChanged(alternates.stateProvider.getState(),
          alternates.navigationSession.options.value);
    }
    // Reset the guided nav state to its default size provider.
    ContinueNavViewModelImpl navState = guidedNavState;
    SizeProvider defaultSizeProvider = navState.defaultSizeProvider;
    // A missing default size provider fails here, before any size or map state is changed.
    if (defaultSizeProvider == null) {
      throw new NullPointerException();
    }
    navState.sizeProvider = defaultSizeProvider;
    // The provider and index are reset together, and the view is refreshed only after both are
    // set.
    navState.sizeIndex = 0;
    navState.view.refresh();
    // Show the place on the map.
    LatLng2 location = destination.getLocation();
    NavigationViewController overlay = mapOverlay;
    WorldPoint point;
    // With no location, the overlay gets a one-item list holding null. Collections.singletonList
    // accepts null.
    if (location != null) {
      double latitude = location.latitude;
      double longitude = location.longitude;
      point = new WorldPoint();
      point.setLatLng(latitude, longitude);
    } else {
      point = null;
    }
    overlay.showRouteSteps(Collections.singletonList(point), true, false, 1, true);
    // Set before the centering task is posted, because the task does nothing unless active is
    // still true when it runs.
    active = true;
    // Center the map on the destination from the view's message queue.
    binding.properties.view.post(new CenterOnDestinationTask(this, location));
    return this;
  }

  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener transitionListener) {
    // Like createScreen(), this only works between onPush() and onRemoved(), while binding is non-null.
    viewHost.showView(transitionListener, binding.properties.view);
  }

  @Override
  public final void onPause() {
    // Cleared first, so a centering task still waiting in the queue does nothing once it runs.
    active = false;
    // Clear the overlay.
    mapOverlay.clearRoute();
    // Reset the car UI mode.
    uiModeManager.clearCameraMode(CameraMode.DESTINATIONS);
    GuidedNavAlternatesController alternates = routeState;
    // Mirrors createScreen(): the flag is turned off and the listener notified only if createScreen() had turned
    // it on.
    if (alternates.active) {
      alternates.active = false;
      alternates.listener.onChanged(alternates.stateProvider.getState(),
          alternates.navigationSession.options.value);
    }
  }

  /**
   * Once the model is null, a late place details result only updates destination. The next
   * onPush() builds its model from that updated place.
   */
  @Override
  public final void onRemoved() {
    // Release the model.
    model = null;
    // Release the binding.
    binding = null;
  }
}
