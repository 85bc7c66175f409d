/*
 * Reacts to a chosen place by building its list item and putting it on the controller's car UI
 * stack after any finished entries are popped. Taps pass enableSubtitle true and POI selections
 * pass false, as the map listeners show, and the flag goes straight into createPlaceItem.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.common.c.en;

/**
 * Pushes a list item for the given place onto the car UI stack.
 */
final class CarLocationPresenter implements OnModeChangeListener {
  private final MapInteractionController controller;

  CarLocationPresenter(MapInteractionController controller) {
    this.controller = controller;
  }

  @Override
  public void onModeChanged(PlaceListItem item, boolean enableSubtitle) {
    MapInteractionController that = controller;
    CarListItem listItem =
        that.uiHost.createPlaceItem(item, null, false, false, null,
            CarLayoutConstants.ALPHA, true, enableSubtitle, true,
            en.c(), null);
    // Marks the screen as no longer idle; createScreen() cleared this flag and handed it to the
    // screen router.
    that.idleFlag.active = true;
    that.uiManager.depth++;
    ViewStackDrainer dispatcher = that.uiState;
    dispatcher.dispatcher.depth++;
    // Keep popping while the stack reports STATE_DONE.
    while (CarUiHelper.advance(dispatcher.stack) == StackStates.STATE_DONE) {
    }
    // The stack's own batch is released before the push, while uiManager's batch stays open until
    // after it.
    dispatcher.dispatcher.release();
    that.uiState.stack.push(listItem);
    that.uiManager.release();
  }
}
