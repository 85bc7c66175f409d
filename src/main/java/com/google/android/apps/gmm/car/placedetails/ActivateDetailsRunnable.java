package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/**
 * Drains the car UI view stack and applies the refinements for the current place.
 */
final class ActivateDetailsRunnable implements Runnable {

  /** The properties instance with the panel view. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a runnable for posting an update within the callback.
   *
   * @param presenter Context for the parent object.
   */
  ActivateDetailsRunnable(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceDetailsPresenter owner = presenter;
    // The outer batcher stays held across both draining and refinements, so their callbacks are
    // released together at the end. The stack's own batcher is released right after draining.
    owner.uiBuilder.depth++;
    ViewStackDrainer holder = owner.carUiHolder;
    holder.dispatcher.depth++;
    while (CarUiHelper.advance(holder.stack) == StackStates.STATE_DONE) {}
    holder.dispatcher.release();
    owner.refinementsManager.apply(
        owner.carNavigationState, owner.currentPlace, owner.placeList);
    owner.uiBuilder.release();
  }
}
