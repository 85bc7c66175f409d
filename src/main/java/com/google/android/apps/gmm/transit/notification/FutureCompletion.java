/*
 * Bridges a completion callback to a future: when onComplete runs, the shared SettableFuture is
 * set with null, which releases any caller blocked waiting on it.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.directions.traffic.overlay.CompletionCallback;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Completes a future when the callback has been called.
 */
final class FutureCompletion implements CompletionCallback {
  private final SettableFuture<Void> future;
  @Override
  public void onComplete() {
    future.set((Void) null);
  }
  FutureCompletion(SettableFuture<Void> future) {
    this.future = future;
  }
}
