/*
 * Rebuilds the card stack as a Runnable. When the route selector's place has a nonzero state, it
 * drains the stack and pushes a fresh route selection view for the current place, holding the
 * uiBuilder and dispatcher depth counters while it does so.
 */
package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/** UpdateRunnable rebuilds the card stack with a fresh card for the current place. */
final class UpdateRunnable implements Runnable {
  private final PlaceDetailsPresenter controller;

  UpdateRunnable(PlaceDetailsPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    PlaceDetailsPresenter controller = this.controller;
    // With state 0 the run does nothing and the stack keeps its current cards.
    if (controller.routeSelector.place.getState() != 0) {
      controller.uiBuilder.depth++;
      ViewStackDrainer carUiHolder = controller.carUiHolder;
      carUiHolder.dispatcher.depth++;
      // Pop every card off the stack.
      while (CarUiHelper.advance(carUiHolder.stack) == StackStates.STATE_DONE) {}
      // The dispatcher is released before the push, while uiBuilder stays held until after it;
      // keep each increment matched by its release.
      carUiHolder.dispatcher.release();
      controller.carUiHolder.stack.push(
          controller.carNavigationState.createRouteSelectionView(
              controller.currentPlace, controller.routeSelector, controller.placeLoader));
      controller.uiBuilder.release();
    }
  }
}
