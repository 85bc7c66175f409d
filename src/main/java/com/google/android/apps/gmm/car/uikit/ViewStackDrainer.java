package com.google.android.apps.gmm.car.uikit;

import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSpec;

/** Removes all entries from a view stack. */
public final class ViewStackDrainer {

  /** The view stack this drainer drains. */
  public final UiComponentSpec stack;

  /** Dispatches callbacks. */
  public final CallbackBatcher dispatcher;

  /**
   * Both arguments must be non-null; a null one throws NullPointerException.
   */
  public ViewStackDrainer(UiComponentSpec stack, CallbackBatcher dispatcher) {
    if (stack == null) {
      throw new NullPointerException();
    }
    this.stack = stack;

    if (dispatcher == null) {
      throw new NullPointerException();
    }
    this.dispatcher = dispatcher;
  }

  /**
   * Removes all entries from the stack that this drainer is keeping track of, within one batch.
   */
  public void drain() {
    // All pops happen in one batch. A stack that defers to this same batcher updates its host
    // once, with null, when release brings depth to zero.
    dispatcher.depth++;
    // Each popped entry gets onRemoved, and onPause first if it was shown.
    while (!this.stack.isEmpty()) {
      this.stack.pop();
    }
    dispatcher.release();
  }
}
