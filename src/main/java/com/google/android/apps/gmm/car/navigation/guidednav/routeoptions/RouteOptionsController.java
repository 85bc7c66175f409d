/*
 * Shows the route options card as a car screen over the route overview. onPush binds a new
 * RouteOptionsViewModelImpl into a cached or newly inflated RouteOptionsLayout view, and
 * createScreen switches the camera to route overview, resets the continue-nav size and hooks map
 * zoom events. setTransitionListener shows that view; onPause clears the camera mode and zoom
 * listener and reports the options hidden; onRemoved drops the view model. Both
 * setTransitionListener and onRemoved read viewModel, so onPush must run before either.
 * RouteOptionsListener and MapInteractionListener hold this controller and reach its public
 * fields.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeoptions;

import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.mapinteraction.controller.PreZoomListener;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.SizeProvider;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsObservable;
import com.google.android.apps.gmm.car.routeoptions.presenter.RouteOptionsViewModelImpl;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsCallbacks;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;

/**
 * Screen that shows the route options card over the route overview.
 */
public final class RouteOptionsController implements CarScreen {

  /** Visual element logged when the screen starts. */
  private final VisualElementRef uiLogger = new VisualElementRef(EventCode.CAR_ROUTE_OPTIONS);

  /**
   * Its size source and size are reset in createScreen.
   */
  private final ContinueNavViewModelImpl guidedNavState;
  private final EventLogger scheduler;

  /**
   * Set in onPush and cleared in onRemoved, so it is null outside that span;
   * RouteOptionsListener.refresh reads its properties.
   */
  @f.a.a_2
  public ViewModelHolder<RouteOptionsViewModel> viewModel;

  /**
   * Built in onPush around listener and dropped in onRemoved.
   */
  @f.a.a_2
  private RouteOptionsViewModelImpl presenter;

  private final Binder2 viewFactory;
  private final CarApi carApi;
  /**
   * RouteOptionsListener advances this drainer's stack after applying options.
   */
  public final ViewStackDrainer viewStackDrainer;
  private final RouteOptionsObservable routeOptionsModel;
  public final RouteOptionsApplier routeOptionsHost;
  private final MapButtonsController mapInteraction;
  private final ScreenStateManager carController;
  /**
   * MapInteractionListener forwards each zoom change to this view as a map interaction.
   */
  public final NavigationView navigationUi;
  /**
   * Supplies the container for the inflated view and shows it in setTransitionListener.
   */
  private final CarScreenRouter dismissListener;
  public final DirectionsRequestBuilder viewHolder;
  /**
   * Read by RouteOptionsListener to decide whether chosen weights are stored through viewHolder.
   */
  public final ServerParameters networkConfig;

  public RouteOptionsController(
      ContinueNavViewModelImpl guidedNavState,
      EventLogger scheduler,
      Binder2 viewFactory,
      CarApi carApi,
      ViewStackDrainer viewStackDrainer,
      RouteOptionsObservable routeOptionsModel,
      RouteOptionsApplier routeOptionsHost,
      MapButtonsController mapInteraction,
      ScreenStateManager carController,
      NavigationView navigationUi,
      CarScreenRouter dismissListener,
      DirectionsRequestBuilder viewHolder,
      ServerParameters networkConfig) {
    if (guidedNavState == null) {
      throw new NullPointerException();
    }
    this.guidedNavState = guidedNavState;
    if (scheduler == null) {
      throw new NullPointerException();
    }
    this.scheduler = scheduler;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (viewStackDrainer == null) {
      throw new NullPointerException();
    }
    this.viewStackDrainer = viewStackDrainer;
    if (routeOptionsModel == null) {
      throw new NullPointerException();
    }
    this.routeOptionsModel = routeOptionsModel;
    if (routeOptionsHost == null) {
      throw new NullPointerException();
    }
    this.routeOptionsHost = routeOptionsHost;
    if (mapInteraction == null) {
      throw new NullPointerException();
    }
    this.mapInteraction = mapInteraction;
    if (carController == null) {
      throw new NullPointerException();
    }
    this.carController = carController;
    if (navigationUi == null) {
      throw new NullPointerException();
    }
    this.navigationUi = navigationUi;
    if (dismissListener == null) {
      throw new NullPointerException();
    }
    this.dismissListener = dismissListener;
    if (viewHolder == null) {
      throw new NullPointerException();
    }
    this.viewHolder = viewHolder;
    if (networkConfig == null) {
      throw new NullPointerException();
    }
    this.networkConfig = networkConfig;
  }

  /**
   * Field initializers run before the constructor body, so this listener is built before the
   * constructor's null checks; it touches owner fields only inside its callbacks.
   */
  private final RouteOptionsCallbacks listener = new RouteOptionsListener(this);

  @Override
  public void onPush() {
    Binder2 binder = viewFactory;
    RouteOptionsLayout layout = new RouteOptionsLayout();
    ViewGroup container = dismissListener.getContainer();
    // Reuse a cached view for the layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = binder.viewCache.get(layout);
    if (holder != null) {
      // A cached view is attached to the current container rather than inflated again.
      binder.viewAttacher.attach(container, holder.properties.view, false);
    }
    if (holder == null) {
      ViewProperties properties = binder.viewInflater.inflate(layout, container, false, true, null);
      holder = new ViewModelHolder<>(properties);
      // Links the properties back to their holder so the two can reach each other.
      properties.setHolder(holder);
    }
    viewModel = holder;
    presenter = new RouteOptionsViewModelImpl(listener, routeOptionsModel, carApi, false);
    // Binding the new presenter is what fills the card with the current route options.
    viewModel.setViewModel(presenter);
  }

  private final PreZoomListener mapListener = new MapInteractionListener(this);

  @Override
  public CarScreen createScreen() {
    // Paired with clearCameraMode in onPause.
    carController.setCameraMode(CameraMode.ROUTE_OVERVIEW);
    // Reset the size when the route overview starts.
    ContinueNavViewModelImpl continueNavViewModel = guidedNavState;
    SizeProvider provider = continueNavViewModel.sizeResolver;
    // A missing size resolver throws here, before any state is changed.
    if (provider == null) {
      throw new NullPointerException();
    }
    continueNavViewModel.sizeSource = provider;
    continueNavViewModel.size = 0;
    continueNavViewModel.navigationHost.refresh();
    // Cleared again with null in onPause, so zoom events reach the navigation view only while this
    // screen is active.
    mapInteraction.setMapButtonsListener(mapListener);
    scheduler.keyFor(uiLogger);
    // Paired with onRouteOptionsHidden in onPause.
    navigationUi.onRouteOptionsShown();
    return this;
  }

  @Override
  public void setTransitionListener(CarTransitionListener transitionListener) {
    // Needs the view built in onPush; before onPush or after onRemoved, viewModel is null and this
    // throws.
    dismissListener.showView(transitionListener, viewModel.properties.view);
  }

  @Override
  public void onPause() {
    carController.clearCameraMode(CameraMode.ROUTE_OVERVIEW);
    mapInteraction.setMapButtonsListener(null);
    navigationUi.onRouteOptionsHidden();
  }

  @Override
  public void onRemoved() {
    // Unbinds the presenter from the holder before dropping both references; a later refresh or
    // setTransitionListener needs onPush to run again.
    viewModel.setViewModel((RouteOptionsViewModel) null);
    presenter = null;
    viewModel = null;
  }

  @Override
  public int getState() {
    // Always reports the idle state.
    return StackStates.STATE_IDLE;
  }
}
