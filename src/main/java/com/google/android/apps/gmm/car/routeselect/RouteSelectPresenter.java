/*
 * Screen presenter for route selection: it gets a CarRouteOverviewLayout view, attaches a
 * RouteSelectPresenter2 view model to it, and routes user actions through
 * RouteSelectPresenterCallbacks. onPush() prepares the view holder and view model. createScreen()
 * registers the RouteAnchor handler, binds the view model and logs an impression. onPause()
 * unbinds the view model, and onRemoved() detaches RouteSelectPresenter2's listeners and drops
 * both references. createScreen, setTransitionListener, onPause and onRemoved dereference objects
 * that only onPush sets, so onPush must run first.
 */
package com.google.android.apps.gmm.car.routeselect;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.routeselect.api.SelectionCallbacks;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;

/** Presenter for route selection view. */
public final class RouteSelectPresenter implements CarScreen {
  /**
   * Passed to keyFor in createScreen().
   */
  private final VisualElementRef visualElementRef = new VisualElementRef(aq.gp);
  /**
   * Both helpers keep this reference, so RouteSelectPresenterCallbacks and ViewportEventListener
   * reach this presenter's public fields.
   */
  private final RouteSelectActions actions = new RouteSelectPresenterCallbacks(this);
  private final PresenterHolder presenterHolder = new PresenterHolder(this);
  private final dh binder;
  private final ViewOverlayController viewOverlayController;
  private final ToastHost toastHost;
  private final CarApi carApi;
  private final EventBus eventBus;
  private final DistanceFormatter distanceFormatter;
  /**
   * Null before onPush() and after onRemoved().
   */
  private dg<RouteSelectViewModel> viewModelHolder;
  private RouteSelectPresenter2 presenter;
  public final RouteSelectionModel routeSelectionModel;
  public final ViewStackDrainer viewStackDrainer;
  public final PlaceListItem placeListItem;
  public final SelectionCallbacks selectionCallbacks;
  public final EventLogger eventLogger;
  public final GuidanceListener guidanceListener;

  public RouteSelectPresenter(Object packageMarker,
      dh binder, ViewOverlayController viewOverlayController,
      ToastHost toastHost, CarApi navigationState, EventBus eventBus,
      DistanceFormatter distanceFormatter, EventLogger eventLogger,
      ViewStackDrainer viewStackDrainer, GuidanceListener guidanceListener,
      PlaceListItem placeListItem, RouteSelectionModel routeSelectionModel,
      SelectionCallbacks selectionCallbacks) {
    // Checked for null but never stored.
    if (packageMarker == null) {
      throw new NullPointerException();
    }
    if (binder == null) {
      throw new NullPointerException();
    }
    this.binder = binder;
    if (viewOverlayController == null) {
      throw new NullPointerException();
    }
    this.viewOverlayController = viewOverlayController;
    if (toastHost == null) {
      throw new NullPointerException();
    }
    this.toastHost = toastHost;
    if (navigationState == null) {
      throw new NullPointerException();
    }
    this.carApi = navigationState;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (distanceFormatter == null) {
      throw new NullPointerException();
    }
    this.distanceFormatter = distanceFormatter;
    if (eventLogger == null) {
      throw new NullPointerException();
    }
    this.eventLogger = eventLogger;
    if (viewStackDrainer == null) {
      throw new NullPointerException();
    }
    this.viewStackDrainer = viewStackDrainer;
    if (guidanceListener == null) {
      throw new NullPointerException();
    }
    this.guidanceListener = guidanceListener;
    if (placeListItem == null) {
      throw new NullPointerException();
    }
    this.placeListItem = placeListItem;
    if (routeSelectionModel == null) {
      throw new NullPointerException();
    }
    this.routeSelectionModel = routeSelectionModel;
    if (selectionCallbacks == null) {
      throw new NullPointerException();
    }
    this.selectionCallbacks = selectionCallbacks;
  }

  @Override
  public void onPush() {
    dh binder = this.binder;
    CarRouteOverviewLayout layout = new CarRouteOverviewLayout();
    FrameLayout viewParent = viewOverlayController.layoutSupplier.get();
    // When binder.d.a returns a holder, binder.c.a is applied to its view and the overlay parent.
    // Only when it returns null is a new view built with binder.b.a and wrapped in a new dg.
    dg holder = binder.d.a(layout);
    if (holder != null) {
      binder.c.a(viewParent, holder.a.g, false);
    }
    if (holder == null) {
      cy view = binder.b.a(layout, viewParent, false, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    viewModelHolder = holder;
    // Rebuilt on every onPush(). It gets actions, so its user events reach
    // RouteSelectPresenterCallbacks.
    presenter = new RouteSelectPresenter2(
        actions,
        routeSelectionModel,
        toastHost,
        carApi,
        eventBus,
        distanceFormatter,
        this.binder.a);
  }

  @Override
  public CarScreen createScreen() {
    EventBus eventBus = this.eventBus;
    PresenterHolder holder = presenterHolder;
    fn builder = new gf<>();
    builder.a(RouteAnchor.class,
        new ViewportEventListener<>(RouteAnchor.class, holder, ThreadType.UI_THREAD));
    // Handlers are keyed by presenterHolder, the same object onPause() posts. On the UI thread
    // each RouteAnchor event then updates the model's viewport.
    eventBus.registerHandlers(holder, (ge) builder.a());
    // Binds the view model that onPause() later replaces with null.
    viewModelHolder.a(presenter);
    // The result of keyFor is not used.
    eventLogger.keyFor(visualElementRef);
    EventLogger logger = eventLogger;
    aq eventCode = aq.go;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // The error logs only when clientLeafVe is null along with the other two checks. The
    // impression is logged either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    logger.logImpression(params);
    return this;
  }

  @Override
  public void setTransitionListener(CarTransitionListener listener) {
    // Needs the holder's view from onPush().
    viewOverlayController.transition(listener, viewModelHolder.a.g,
        CarRouteOverviewLayout::buildButtonLayoutParams);
  }

  @Override
  public void onPause() {
    viewModelHolder.a((RouteSelectViewModel) null);
    eventBus.postQuietly(presenterHolder);
  }

  @Override
  public void onRemoved() {
    RouteSelectPresenter2 presenter = this.presenter;
    // Must follow onPush() and run only once, because the next call would find presenter null.
    presenter.eventSource.b(presenter.eventHandler);
    presenter.stateSource.b(presenter.stateListener);
    this.presenter = null;
    viewModelHolder = null;
  }

  @Override
  public int getState() {
    return StackStates.STATE_IDLE;
  }
}
