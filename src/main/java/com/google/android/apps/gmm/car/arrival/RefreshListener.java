/*
 * Answers the data model's callback by draining the car screen stack the same way DismissListener
 * does. It then pushes a fresh place list view for the same place and route manager.
 */
package com.google.android.apps.gmm.car.arrival;

import com.google.android.apps.gmm.car.arrival.controller.ArrivalCallback;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.common.c.en;

/** Pops back and pushes a new screen for the arrival place. */
final class RefreshListener implements ArrivalCallback {
  private final ArrivalPresenter component;

  RefreshListener(ArrivalPresenter component) {
    this.component = component;
  }

  @Override
  public void onArrivalAction() {
    ViewStackDrainer drainer = component.carUiContext;
    // The same bracketed drain as on dismiss; the new item is pushed only after release.
    drainer.dispatcher.depth++;
    // Pop screens while the stack reports STATE_DONE.
    while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {}
    drainer.dispatcher.release();

    // currentLocation may be null and is passed through as is; the other arguments are fixed
    // flags, GAMMA, an en.c() value and nulls.
    CarListItem listItem =
        component.overlayFactory.createPlaceListView(
            component.carState,
            component.currentLocation,
            false,
            false,
            null,
            CarLayoutConstants.GAMMA,
            false,
            false,
            false,
            en.c(),
            null);
    component.carUiContext.stack.push(listItem);
  }
}
