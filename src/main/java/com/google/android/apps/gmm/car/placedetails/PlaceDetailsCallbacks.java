/*
 * Implements the summary card's callbacks against the shared PlaceDetailsPresenter. Starting
 * advances the card stack once, and switching place rebuilds the stack around a route selection
 * view. Waiting for idle drains the stack, and closing refreshes the details.
 */
package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.placedetails.summary.SummaryCallbacks;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/** PlaceDetailsCallbacks handles the actions of the place summary card. */
final class PlaceDetailsCallbacks implements SummaryCallbacks {
  private final PlaceDetailsPresenter controller;

  PlaceDetailsCallbacks(PlaceDetailsPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onStart() {
    // A single advance of the stack; the state it returns is ignored here.
    CarUiHelper.advance(controller.carUiHolder.stack);
  }

  @Override
  public final void onSwitchPlace() {
    PlaceDetailsPresenter controller = this.controller;
    // Nothing happens while the route selector's place reports state 0; otherwise the stack is
    // rebuilt exactly as UpdateRunnable.run does it.
    if (controller.routeSelector.place.getState() != 0) {
      // This uiBuilder increment spans the whole rebuild, including the push, and is matched by
      // uiBuilder.release() at the end. The dispatcher's own increment and release enclose only
      // the draining loop.
      controller.uiBuilder.depth++;
      ViewStackDrainer carUiHolder = controller.carUiHolder;
      carUiHolder.dispatcher.depth++;
      // Pop every card off the stack.
      while (CarUiHelper.advance(carUiHolder.stack) == StackStates.STATE_DONE) {}
      carUiHolder.dispatcher.release();
      // The new route selection view is built from the presenter's current place, route selector
      // and place loader.
      controller.carUiHolder.stack.push(
          controller.carNavigationState.createRouteSelectionView(
              controller.currentPlace, controller.routeSelector, controller.placeLoader));
      controller.uiBuilder.release();
    }
  }

  @Override
  public final void onWaitForIdle() {
    ViewStackDrainer carUiHolder = this.controller.carUiHolder;
    // This increment and the release after the loop must stay paired. Unlike onSwitchPlace,
    // nothing is pushed afterwards, so the stack is left as the loop leaves it.
    carUiHolder.dispatcher.depth++;
    // Stops at the first pop that does not report STATE_DONE.
    while (CarUiHelper.advance(carUiHolder.stack) == StackStates.STATE_DONE) {}
    carUiHolder.dispatcher.release();
  }

  @Override
  public final void onClose() {
    controller.updateDetails();
  }
}
