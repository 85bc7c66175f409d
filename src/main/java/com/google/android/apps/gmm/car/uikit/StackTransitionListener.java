package com.google.android.apps.gmm.car.uikit;

import com.google.android.apps.gmm.car.uikit.callbacks.BatchCallback;

/**
 * Updates the stack's host once a batch of callbacks has completed.
 */
final class StackTransitionListener implements BatchCallback {

  /** The associated stack. */
  private final ViewStackImpl stack;

  StackTransitionListener(ViewStackImpl stack) {
    this.stack = stack;
  }

  /**
   * Updates the host if a refresh was deferred during the batch.
   *
   * <p>Throws IllegalStateException if the stack is not active.
   */
  @Override
  public void onComplete() {
    // This listener is added in attachListener and removed in detachListener, which also clears
    // active. Running while inactive throws.
    if (!stack.active) {
      throw new IllegalStateException();
    }

    // The flag is cleared only after syncHost returns. If syncHost throws, it stays set.
    if (stack.pendingRefresh) {
      stack.syncHost();
      stack.pendingRefresh = false;
    }
  }
}
