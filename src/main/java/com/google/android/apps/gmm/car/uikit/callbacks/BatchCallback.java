package com.google.android.apps.gmm.car.uikit.callbacks;

/** Listener called when a batch of callbacks completes. */
public interface BatchCallback {

  /**
   * Tells the consumer that it should assume the observable state has "settled" to its final value.
   * The consumer should do any work necessary to handle that event.
   */
  void onComplete();
}
