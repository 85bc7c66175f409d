/*
 * Shows a selected map entity by building a feature item from it and pushing that item onto the
 * car UI stack after finished entries are popped. It follows the same batching steps as
 * CarLocationPresenter.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.map.features.EntityFeature;

/**
 * Pushes a list item for the given map object onto the car UI stack.
 */
final class MapObjectSelectionCallback implements OnLocationChangeListener {
  private final MapInteractionController controller;

  MapObjectSelectionCallback(MapInteractionController controller) {
    this.controller = controller;
  }

  @Override
  public void onLocationChanged(EntityFeature feature) {
    MapInteractionController that = controller;
    CarListItem item = that.uiHost.createFeatureItem(feature);
    that.idleFlag.active = true;
    // Both depth counters are raised before the stack is touched, and each is matched by a
    // release(). uiManager's is released last, after the push.
    that.uiManager.depth++;
    ViewStackDrainer dispatcher = that.uiState;
    dispatcher.dispatcher.depth++;
    // Keep popping while the stack reports STATE_DONE.
    while (CarUiHelper.advance(dispatcher.stack) == StackStates.STATE_DONE) {
    }
    dispatcher.dispatcher.release();
    that.uiState.stack.push(item);
    that.uiManager.release();
  }
}
