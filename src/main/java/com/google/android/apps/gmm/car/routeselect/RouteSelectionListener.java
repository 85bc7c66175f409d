/*
 * Selection callbacks for RouteOverviewPresenter. When the selection UI is shown, it creates a
 * route options view wired to the presenter's RouteOptionsListener, records it in activeItem and
 * pushes it onto the presenter's child stack. When the UI is hidden, it requests routes again with
 * no option weights.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.routeselect.api.SelectionCallbacks;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;

final class RouteSelectionListener implements SelectionCallbacks {
  private final RouteOverviewPresenter presenter;

  RouteSelectionListener(RouteOverviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onShown() {
    RouteOverviewPresenter manager = this.presenter;
    // getState() later compares activeItem with the stack top to decide whether to pop this item.
    manager.activeItem = manager.viewFactory.createView(manager.placeListItem,
        manager.routeOptionsApplier, manager.viewOverlayController);
    RouteOverviewPresenter manager2 = this.presenter;
    ViewStackImpl viewStack = manager2.viewStack;
    CarListItem item = manager2.activeItem;
    // A null view fails here before the stack is touched.
    if (item == null) {
      throw new NullPointerException();
    }
    // Same push sequence as RouteOverviewPresenter.onPush().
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
  }

  @Override
  public void onHidden() {
    RouteOverviewPresenter manager = this.presenter;
    manager.routeRequestManager.requestRouteWithFilter(manager.placeListItem,
        manager.routeCallback, null);
  }
}
