/*
 * Builds the car route-options screen and ties its view, presenter and option store together. On
 * push it takes a starting set of avoidance weights from a request, wraps them in an
 * ObservableRouteOptions, and builds a presenter that listens to that store. It then binds the
 * presenter to a reused or newly inflated view. User actions come back through
 * RouteOptionsScreenListener, which reads this controller's public fields to apply the chosen
 * weights and advance the stack. onPush must run before setTransitionListener and onRemoved,
 * because both dereference the binding, and onRemoved also needs the presenter, that onPush
 * creates.
 */
package com.google.android.apps.gmm.car.routeoptions;

import android.widget.FrameLayout;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.routeoptions.layout.RouteOptionsLayout;
import com.google.android.apps.gmm.car.routeoptions.presenter.RouteOptionsViewModelImpl;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsCallbacks;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.proto.bbu;
import com.google.common.logging.aq;

/** The controller for a screen that shows route options. */
public final class CarRouteOptionsController implements CarScreen {

  /** Listens to route option change callbacks from the presenter and passes them to this {@link
   *  CarRouteOptionsController}. */
  private final RouteOptionsCallbacks listener = new RouteOptionsScreenListener(this);

  /**
   * Receives the final weights when the user applies changes; called from
   * RouteOptionsScreenListener.
   */
  public final RouteOptionsApplier routeOptionsState;
  /** Presenter for the route options screen. */
  private RouteOptionsViewModelImpl presenter;
  /** The binder for this screen. */
  public dg<RouteOptionsViewModel> binding;
  /**
   * Its useSharedRouteOptions flag decides where the starting options come from and whether
   * applied weights also reach directionsProvider.
   */
  public final ServerParameters carContext;
  /**
   * Its stack is advanced by the listener after options are applied.
   */
  public final ViewStackDrainer screen;
  /**
   * Builds the default drive request and, with shared route options on, receives the applied
   * weights.
   */
  public final DirectionsRequestBuilder directionsProvider;
  private final dh viewFactory;
  private final CarApi carApi;
  private final ViewOverlayController viewTransitioner;
  private final EventLogger eventBus;
  private final PlaceListItem navState;
  /** Logging parameters for this screen and its components. */
  private final VisualElementRef visualElement = new VisualElementRef(aq.gm);

  /**
   * Every argument is required; each null check throws NullPointerException before the matching
   * field is assigned.
   */
  public CarRouteOptionsController(
      EventLogger eventBus,
      dh viewFactory,
      ViewOverlayController viewTransitioner,
      CarApi carApi,
      ViewStackDrainer screen,
      PlaceListItem navState,
      RouteOptionsApplier routeOptionsState,
      DirectionsRequestBuilder directionsProvider,
      ServerParameters carContext) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (viewTransitioner == null) {
      throw new NullPointerException();
    }
    this.viewTransitioner = viewTransitioner;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (screen == null) {
      throw new NullPointerException();
    }
    this.screen = screen;
    if (navState == null) {
      throw new NullPointerException();
    }
    this.navState = navState;
    if (routeOptionsState == null) {
      throw new NullPointerException();
    }
    this.routeOptionsState = routeOptionsState;
    if (directionsProvider == null) {
      throw new NullPointerException();
    }
    this.directionsProvider = directionsProvider;
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
  }

  /**
   * This screen always reports the idle stack state.
   */
  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public final void onPush() {
    bbu request;
    // With shared route options off, the trip the directions fetcher already holds is preferred,
    // so the screen opens on the options that trip was requested with. A missing fetcher or a
    // fetcher without a trip falls back to a default drive request.
    if (!carContext.getCarParameters().useSharedRouteOptions) {
      PlaceListItem placeListItem = navState;
      Trip maybeTrip = (placeListItem.directionsFetcher == null)
          ? null 
          : (placeListItem.directionsFetcher.hasTrip())
              ? placeListItem.directionsFetcher.getTrip()
              : null;
      // Decodes the trip's stored request options into a bbu request message.
      request = maybeTrip != null
          ? maybeTrip.requestOptions.parse((dp) bbu.a.a(br.d, null), bbu.a)
          : RouteRequests.buildDriveRequest(directionsProvider, carContext);
    } else {
      // With shared route options on, any current trip is ignored and a fresh drive request is
      // always used.
      request = RouteRequests.buildDriveRequest(directionsProvider, carContext);
    }

    // Only the avoidance weights of the request reach the screen; the presenter edits these.
    OptionWeights initialState = RouteRequests.getAvoidanceOptions(request);
    ObservableRouteOptions routeOptions = new ObservableRouteOptions(initialState);
    // Passing true as allowAll makes isAllowed accept every option index.
    presenter = new RouteOptionsViewModelImpl(listener, routeOptions, carApi,
        true);
    RouteOptionsLayout layout = new RouteOptionsLayout();
    FrameLayout container = viewTransitioner.layoutSupplier.get();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    dg holder = viewFactory.d.a(layout);
    if (holder != null) {
      viewFactory.c.a(container, holder.a.g, false);
    }
    if (holder == null) {
      cy view = viewFactory.b.a(layout, container, false, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    // Kept so that refresh in the listener and setTransitionListener can reach the bound view
    // through binding.a.
    binding = holder;
    binding.a(presenter);
  }

  @Override
  public final CarScreen createScreen() {
    // Registers this screen's visual element with the event logger, then hands back this same
    // instance as the screen.
    eventBus.keyFor(visualElement);
    return this;
  }

  @Override
  public final void onPause() {}

  @Override
  public final void setTransitionListener(CarTransitionListener transitionListener) {
    // Needs the binding set by onPush; the transition runs on the bound view using the layout's
    // header.
    viewTransitioner.startTransition(transitionListener, binding.a.g, RouteOptionsLayout::header);
  }

  @Override
  public final void onRemoved() {
    binding.a((RouteOptionsViewModel) null);
    RouteOptionsViewModelImpl p = presenter;
    // Unregisters the sync listener so the store no longer calls into the discarded presenter.
    // removeListener throws IllegalArgumentException if the listener is not registered.
    p.routeOptions.removeListener(p.stateListener);
    presenter = null;
    binding = null;
  }
}
