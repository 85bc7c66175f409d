/*
 * On every mode change, clears the car card stack and pushes a place list view for the given item,
 * built by the CarUiFactory. The CallbackBatcher's depth is raised for the whole drain and push
 * and released at the end. The drainer's dispatcher depth is raised only around the draining loop.
 * Unlike the presenter-based rebuilds, no state check gates this one.
 */
package com.google.android.apps.gmm.car.placedetails.transition;

import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.common.c.en;

/** PlaceDetailsTransition replaces the card stack with the place details card. */
public final class PlaceDetailsTransition implements OnModeChangeListener {
  private final CarUiFactory viewModelFactory;
  private final CallbackBatcher loadingLock;
  private final ViewStackDrainer uiComponent;

  public PlaceDetailsTransition(
      CarUiFactory viewModelFactory, CallbackBatcher loadingLock, ViewStackDrainer uiComponent) {
    // All three collaborators are required, so a null argument fails at construction rather than
    // on the first mode change.
    if (viewModelFactory == null) {
      throw new NullPointerException();
    }
    this.viewModelFactory = viewModelFactory;
    if (loadingLock == null) {
      throw new NullPointerException();
    }
    this.loadingLock = loadingLock;
    if (uiComponent == null) {
      throw new NullPointerException();
    }
    this.uiComponent = uiComponent;
  }

  @Override
  public final void onModeChanged(PlaceListItem placeListItem, boolean animatePlacemarks) {
    this.loadingLock.depth++;
    ViewStackDrainer drainer = this.uiComponent;
    drainer.dispatcher.depth++;
    // Pop every card off the stack.
    while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {}
    drainer.dispatcher.release();
    // Only the item and animatePlacemarks vary per call; every other argument to
    // createPlaceListView is fixed for this transition.
    this.uiComponent.stack.push(
        this.viewModelFactory.createPlaceListView(
            placeListItem,
            null,
            false,
            false,
            null,
            CarLayoutConstants.ALPHA,
            true,
            animatePlacemarks,
            true,
            en.c(),
            null));
    // Matches the depth increment at the top, so the push happens while the batcher is still held.
    this.loadingLock.release();
  }
}
