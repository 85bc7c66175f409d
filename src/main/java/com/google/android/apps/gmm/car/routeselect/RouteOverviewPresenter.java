/*
 * Drives the car route overview as a stack item that owns its own child ViewStackImpl. onPush()
 * pushes the route-select view and registers with the route request manager. createScreen()
 * registers event handlers and a selection listener, shows a prompt card list and sets the
 * overview camera mode. onPause() reverses those steps and sets the mode holder to follow mode,
 * and onRemoved() releases the request registration and pops every child. Several helper objects
 * built in field initializers receive this instance and read its public fields.
 */
package com.google.android.apps.gmm.car.routeselect;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.freenav.mode.FreeNavAction;
import com.google.android.apps.gmm.car.navigation.freenav.mode.ModeHolder;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.car.routeselect.api.SelectionCallbacks;
import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.map.events.DayNightMode;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.Collection;
import java.util.HashSet;

/** Presenter for route selection overview. */
public final class RouteOverviewPresenter implements CarListItem {
  /**
   * Child stack: onPush() and RouteSelectionListener.onShown() push onto it, and getState() and
   * onRemoved() pop from it.
   */
  public final ViewStackImpl viewStack;
  public final ViewOverlayController viewOverlayController;
  private final ModeHolder modeHolder;
  public final PlaceListItem placeListItem;
  public final RouteSelectionModel routeSelectionModel;
  public final RouteRequestManager routeRequestManager;
  public final RouteSelectViewFactory viewFactory;
  /**
   * These helpers are built before the constructor body runs. The ones whose code is shown only
   * store the reference, so none of them reads a field during construction.
   */
  public final RouteCallback routeCallback = new RouteModeListener(this);
  private final SelectionCallbacks selectionCallbacks = new RouteSelectionListener(this);
  public final RouteOptionsApplier routeOptionsApplier = new RouteOptionsListener(this);
  private final SelectionListener selectionListener = new AlternatesListener(this);
  private final ControllerHolder controllerHolder = new ControllerHolder(this);
  public final CarComponentManager carComponentManager;
  private final EventBus eventBus;
  private final ScreenStateManager screenStateManager;
  public final DirectionsListener directionsListener;
  private final CallbackBatcher callbackBatcher;
  /**
   * Non-null only between createScreen() and onPause().
   */
  @f.a.a_2
  public PromptPresenter promptPresenter;
  /**
   * The route options item pushed by onShown(). getState() pops it when it is on top.
   */
  @f.a.a_2
  public CarListItem activeItem;

  public RouteOverviewPresenter(CarComponentManager carComponentManager,
      EventBus eventBus, ScreenStateManager screenStateManager,
      DirectionsListener directionsListener, CallbackBatcher callbackBatcher,
      ModeHolder modeHolder, PlaceListItem placeListItem,
      RouteSelectionModel routeSelectionModel,
      RouteRequestManager routeRequestManager,
      RouteSelectViewFactory viewFactory, UiComponentSource uiComponentSource,
      ViewOverlayController viewOverlayController) {
    // Each dependency fails fast with NullPointerException. uiComponentSource is not checked and
    // goes straight into the ViewStackImpl below.
    if (carComponentManager == null) {
      throw new NullPointerException();
    }
    this.carComponentManager = carComponentManager;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (screenStateManager == null) {
      throw new NullPointerException();
    }
    this.screenStateManager = screenStateManager;
    if (directionsListener == null) {
      throw new NullPointerException();
    }
    this.directionsListener = directionsListener;
    if (callbackBatcher == null) {
      throw new NullPointerException();
    }
    this.callbackBatcher = callbackBatcher;
    if (modeHolder == null) {
      throw new NullPointerException();
    }
    this.modeHolder = modeHolder;
    if (placeListItem == null) {
      throw new NullPointerException();
    }
    this.placeListItem = placeListItem;
    if (routeSelectionModel == null) {
      throw new NullPointerException();
    }
    this.routeSelectionModel = routeSelectionModel;
    if (routeRequestManager == null) {
      throw new NullPointerException();
    }
    this.routeRequestManager = routeRequestManager;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (viewOverlayController == null) {
      throw new NullPointerException();
    }
    this.viewOverlayController = viewOverlayController;
    // Created last, with the same callbackBatcher that onRemoved() raises around its pops.
    this.viewStack = new ViewStackImpl(uiComponentSource, callbackBatcher);
  }

  @Override
  public void onPush() {
    ViewStackImpl viewStack = this.viewStack;
    // The view gets selectionCallbacks, a RouteSelectionListener, so its shown and hidden events
    // come back to this presenter.
    CarListItem item = viewFactory.createView(placeListItem,
        routeSelectionModel, selectionCallbacks, viewOverlayController);
    // Push sequence: pause the current top, push the new item and append it. Then, if the stack is
    // active, the host refresh is deferred while the dispatcher depth is above zero or synced at
    // once otherwise. RouteSelectionListener.onShown repeats the same sequence.
    viewStack.pauseTop();
    item.onPush();
    viewStack.entries.add(item);
    if (viewStack.active) {
      if (viewStack.dispatcher.depth > 0) {
        viewStack.pendingRefresh = true;
      } else {
        viewStack.syncHost();
      }
    }
    // Registered once per onPush(). onRemoved() decrements the count and releases the registration
    // only when the count reaches zero.
    routeRequestManager.register();
  }

  @Override
  public CarScreen createScreen() {
    EventBus eventBus = this.eventBus;
    ControllerHolder holder = controllerHolder;
    // The handler map is registered under controllerHolder, the same object onPause() posts to the
    // bus.
    fn builder = new gf<>();
    builder.a(DayNightMode.class,
        new AlternatesCallback(DayNightMode.class, holder, ThreadType.UI_THREAD));
    eventBus.registerHandlers(holder, (ge) builder.a());
    RouteSelectionModel model = routeSelectionModel;
    SelectionListener listener = selectionListener;
    // The listener set is created lazily. Being a HashSet, adding the same listener twice keeps
    // one entry, so a second onPause() would fail its remove.
    if (model.selectionListeners == null) {
      model.selectionListeners = new HashSet<>();
    }
    Collection<SelectionListener> listeners = model.selectionListeners;
    if (listener == null) {
      throw new NullPointerException();
    }
    listeners.add(listener);
    // OverviewRunnable reads promptPresenter.cardListBuilder, so this field must be assigned
    // before show() can run it.
    promptPresenter = new PromptPresenter(
        (FrameLayout) viewOverlayController.layoutSupplier.get(),
        CarCardList.builder()
            .setVisible(true)
            .setCollapsible(false), new OverviewRunnable(this));
    promptPresenter.show();
    // Set here and cleared in onPause(), so the overview camera lasts exactly while the UI controller
    // is active.
    screenStateManager.setCameraMode(CameraMode.ROUTE_OVERVIEW);
    // The returned screen comes from the child stack, not from this item.
    return viewStack.attachListener();
  }

  @Override
  public void onPause() {
    // Undoes createScreen(). Removing the selection listener throws IllegalArgumentException if
    // it was not registered, so onPause() must follow createScreen() once.
    viewStack.detachListener();
    // Pairs with setCameraMode in createScreen().
    screenStateManager.clearCameraMode(CameraMode.ROUTE_OVERVIEW);
    promptPresenter.hide();
    promptPresenter = null;
    ModeHolder modeHolder = this.modeHolder;
    // Leaving the overview sets the shared mode holder to follow mode.
    int action = FreeNavAction.ENTER_FOLLOW_MODE;
    if (action == 0) {
      throw new NullPointerException();
    }
    modeHolder.mode = action;
    directionsListener.closeDirections();
    RouteSelectionModel model = routeSelectionModel;
    SelectionListener listener = selectionListener;
    if (!model.selectionListeners.remove(listener)) {
      throw new IllegalArgumentException();
    }
    eventBus.postQuietly(controllerHolder);
  }

  @Override
  public void onRemoved() {
    RouteRequestManager requestManager = routeRequestManager;
    requestManager.registrationCount--;
    if (requestManager.registrationCount == 0) {
      requestManager.registrar.b(requestManager.registration);
    }
    // The raised depth brackets the pops, and release() ends the bracket, so this increment must
    // always be matched by that release.
    callbackBatcher.depth++;
    while (!viewStack.entries.isEmpty()) {
      viewStack.pop();
    }
    callbackBatcher.release();
    // Checked after release(), so anything added to the stack while releasing fails here with
    // IllegalStateException.
    if (!viewStack.entries.isEmpty()) {
      throw new IllegalStateException("Must be empty");
    }
  }

  @Override
  public int getState() {
    // Example: after onShown() pushes the options item, the first call pops it, clears activeItem
    // and returns STATE_DONE. A later call then finds a different top and returns STATE_IDLE.
    if (viewStack.entries.getLast() == activeItem) {
      viewStack.pop();
      activeItem = null;
      return StackStates.STATE_DONE;
    }
    return StackStates.STATE_IDLE;
  }
}
