/*
 * When the route selector has any routes, pushes a route select card onto the navigation screen's
 * stack, refreshes the navigation status and sets the pending focus to the status panel's default
 * id. The card's callback reopens route options on the same screen.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.StatusPanelBinder;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;

/**
 * Shows the route selection card when there are routes to choose from.
 */
final class ShowStatusPanelTask implements Runnable {
  private final GuidedNavController owner;
  private final CallbackBatcher counter;

  @Override
  public final void run() {
    GuidedNavController owner = this.owner;
    CallbackBatcher counter = this.counter;
    if (owner.routeSelectController.getRouteCount() != 0) {
      // depth is raised before the push and released after the focus id is set, so all these
      // changes fall in one batch; with zero routes no batch is opened.
      counter.depth++;
      CarGuidedNavController delegate = owner.guidedNavScreen;
      CarListItem itemView = delegate.routeViewFactory.createRouteSelectCard(
          delegate.guidedNavComponents.viewModel, delegate.navigationCardController,
          owner.routeSelectController, owner.guidedNavComponent.alternatesController,
          () -> delegate.showRouteOptions(), delegate.transitionHandler);
      delegate.uiController.stack.push(itemView);
      delegate.updateNavigationStatus();
      delegate.pendingFocusId = StatusPanelBinder.defaultFocusId;
      counter.release();
    }
  }

  ShowStatusPanelTask(GuidedNavController owner, CallbackBatcher counter) {
    this.owner = owner;
    this.counter = counter;
  }
}
