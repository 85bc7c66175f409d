package com.google.android.apps.gmm.car.uikit.callbacks;

import java.util.ArrayList;

/** Batches callbacks; listeners are called once the outermost batch is released. */
public final class CallbackBatcher {

  /** The backing list of listeners. */
  public final ArrayList<BatchCallback> listeners = new ArrayList<>();

  /** A copy of the listeners used while calling them. */
  private final ArrayList<BatchCallback> pendingListeners = new ArrayList<>();

  /** Nesting depth of open batches; a value above zero means batching. */
  public int depth;

  /** Ends a batch and calls onComplete for all connected listeners once no batch is open. */
  public void release() {
    // Each release must match an earlier depth++. For example, depth 2 goes to 1 and returns, and
    // 1 goes to 0 and calls the listeners. An extra release leaves depth negative, so listeners
    // are not called.
    --depth;
    if (depth != 0) {
      return;
    }

    // This is a snapshot. Listeners added during the calls wait for the next release; listeners
    // removed during them are still called this round.
    pendingListeners.addAll(listeners);

    // Iterates over a copy so listeners may change the underlying list.
    for (int i = 0, n = pendingListeners.size(); i < n; ++i) {
      pendingListeners.get(i).onComplete();
    }
    pendingListeners.clear();
  }
}
