/*
 * View model for the car route selection page. The constructor builds three callout items bound to
 * the shared RouteSelection, subscribes a RouteRefreshListener to selection changes, and registers
 * a LockoutCallback so that car restrictions update the unlocked flag. Button clicks forward to
 * RouteSelectActions, except that start is refused with a toast while locked. The remaining
 * getters read route state straight from the selection or the car API.
 */
package com.google.android.apps.gmm.car.routeselect;

import android.content.Context;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public class RouteSelectPresenter2 implements RouteSelectViewModel {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/car/routeselect/u");
  /**
   * Starts true and is written by LockoutCallback on the UI thread; isUnlocked and onStartClick
   * read it.
   */
  public boolean unlocked = true;
  /**
   * Always length three, one item per route position 0 to 2.
   */
  public final CalloutViewModelImpl[] routeItems;
  public final RouteSelectActions callbacks;
  public final RouteSelection routeSelection;
  public final EventBus dispatcher;

  private final ToastHost toaster;
  private final CarApi carApi;
  private final boolean enabled;
  /**
   * Field initializers run before the constructor body, so these listeners and the holder already
   * exist when the constructor hands them out.
   */
  private final CalloutActionListener itemListener = new RouteItemListener(this);
  public final SelectionListener selectionListener = new RouteRefreshListener(this);
  public final PresenterHolder2 holder = new PresenterHolder2(this);

  /**
   * Create a presenter for the provided callbacks and selection model.
   */
  public RouteSelectPresenter2(
      RouteSelectActions callbacks,
      RouteSelection routeSelection,
      ToastHost toaster,
      CarApi carApi,
      EventBus dispatcher,
      DistanceFormatter distanceFormatter,
      Context context) {
    // callbacks, routeSelection, toaster and dispatcher are required; carApi is stored without a
    // check.
    if (callbacks == null) {
      throw new NullPointerException();
    }

    this.callbacks = callbacks;
    if (routeSelection == null) {
      throw new NullPointerException();
    }
    this.routeSelection = routeSelection;
    this.enabled = true;

    if (toaster == null) {
      throw new NullPointerException();
    }
    this.toaster = toaster;
    this.carApi = carApi;
    if (dispatcher == null) {
      throw new NullPointerException();
    }
    this.dispatcher = dispatcher;

    // Prepare item view models
    routeItems = new CalloutViewModelImpl[3];
    // Item i shows route i, and its moveUp and moveDown actions go to itemListener.
    for (int i = 0; i < 3; i++) {
      routeItems[i] = new CalloutViewModelImpl(
          routeSelection, i, itemListener, carApi, false, distanceFormatter, context, false, false);
    }

    // From here on, every selection change refreshes all three items.
    routeSelection.addListener(selectionListener);
    PresenterHolder2 holder1 = holder;

    fn callbacks1 = new gf<>();
    callbacks1.a(CarRestrictions.class,
        new LockoutCallback(CarRestrictions.class, holder1, ThreadType.UI_THREAD));
    // The holder is both the registration key and the LockoutCallback payload, and the callback
    // runs on the UI thread.
    dispatcher.registerHandlers(holder1, (ge) callbacks1.a());
  }

  @Override
  public final CalloutViewModel getRouteItem(int position) {
    // Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
    return routeItems[position];
  }

  @Override
  public final Boolean isEnabled() {
    return enabled;
  }

  @Override
  public final Boolean isUnlocked() {
    return unlocked;
  }

  @Override
  public final Boolean isNavigationActive() {
    return carApi.isNavigating();
  }

  @Override
  public final DefaultInstanceHolder onCloseClick() {
    callbacks.onClose();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onStartClick() {
    // While locked, onStart is never called; the lockout message from resources is shown as a
    // toast instead.
    if (unlocked) {
      callbacks.onStart();
    } else {
      ToastHost toaster = this.toaster;
      toaster.showToast(toaster.host.context.getString(R.string.CAR_ERROR_LOCKOUT));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isOfflineRouteSelected() {
    RouteSelection selection = routeSelection;
    boolean offline;

    // Only route 0 is inspected, and only once the selection is loaded with at least one route; a
    // count of 0 gives false without calling isOffline.
    if (selection.isLoaded() && (selection.getRouteCount() > 0) &&
        selection.isOffline(0)) {
      offline = true;
    } else {
      offline = false;
    }
    boolean isOffline = offline;

    // An offline route is expected to be the only route. For example, two routes with route 0
    // offline still return true but log a message.
    if (isOffline && (selection.getRouteCount() != 1)) {

        Logger.logMessage("Expected one offline route");
    }
    return isOffline;
  }

  @Override
  public final Boolean hasNoRoutes() {
    RouteSelection selection = routeSelection;
    // With RouteSelectionModel, the count is the step count of the route state.
    boolean hasNoRoutes = selection.getRouteCount() == 0;
    return hasNoRoutes;
  }

  @Override
  public final DefaultInstanceHolder onCancelClick() {
    callbacks.onCancel();
    return DefaultInstanceHolder.INSTANCE;
  }
}
