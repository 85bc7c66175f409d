package com.google.android.apps.gmm.car.trafficincident.interaction;

import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.map.features.EntityFeature;

/**
 * Pushes an entry for a map feature onto the view stack, after removing idle entries from its
 * top.
 */
public final class TrafficIncidentInteraction implements OnLocationChangeListener {

  /** Creates the stack entry for a feature. */
  private final CarUiFactory carContext;

  /** Batches callbacks. */
  private final CallbackBatcher callbackBatcher;

  /** Holds the view stack and its callback batcher. */
  private final ViewStackDrainer stackDrainer;

  /**
   * Each argument must be non-null; a null one throws NullPointerException.
   */
  public TrafficIncidentInteraction(CarUiFactory carContext, CallbackBatcher callbackBatcher,
      ViewStackDrainer stackDrainer) {
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
    if (callbackBatcher == null) {
      throw new NullPointerException();
    }
    this.callbackBatcher = callbackBatcher;
    if (stackDrainer == null) {
      throw new NullPointerException();
    }
    this.stackDrainer = stackDrainer;
  }

  @Override
  public void onLocationChanged(EntityFeature entity) {
    // Opens a batch on both batchers. While a batcher's depth is above zero its listeners are not
    // called, so the pops and push below are reported on release rather than one by one.
    this.callbackBatcher.depth++;
    this.stackDrainer.dispatcher.depth++;
    // Pops entries off the top of the stack while they are idle.
    while (CarUiHelper.advance(this.stackDrainer.stack) == StackStates.STATE_DONE) {}
    // The loop above stops at an empty stack or at the first entry that is not idle. The drainer's
    // batch closes here, before the push; the batch on callbackBatcher stays open until after it.
    this.stackDrainer.dispatcher.release();
    CarListItem item = this.carContext.createListItem(entity);
    this.stackDrainer.stack.push(item);
    // The outer batch closes last, so its listeners see the stack with the new entry on top.
    this.callbackBatcher.release();
  }
}
