package com.google.android.apps.gmm.map.render;

import java.util.concurrent.Executor;

/**
 * A barrier for icons which need to initiate work in the background.
 * This is made to work with ResourceStore's API.
 *
 */
final class BackgroundBarrier
    implements com.google.android.apps.gmm.map.internal.store.resource.results.ResourceListener,
    Runnable {
  /**
   * The number of expected resource responses.
   */
  private int pendingCount;

  /**
   * The future completed once all responses have arrived.
   */
  private final com.google.common.util.a.cx<Void> future;

  /**
   * The executor that runs the completion task.
   */
  private final Executor executor;

  BackgroundBarrier(Executor executor, com.google.common.util.a.cx<Void> future, int numRequests) {
    // A count of 0 would start below the firing point: the first result would drop it to -1, and
    // the future would never complete.
    if (numRequests <= 0) {
      throw new IllegalArgumentException(com.google.common.a.ct.a("BackgroundBarrier given a count <= 0: %s", Integer.valueOf(numRequests)));
    }
    this.executor = executor;
    this.future = future;
    this.pendingCount = numRequests;
  }

  @Override
  public void onResourceResult(
      com.google.android.apps.gmm.map.internal.store.resource.results.ResourceResult result) {
    int count;
    // Decrement the number of pending requests by synchronizing on the
    // BackgroundBarrier.
    synchronized (this) {
      // The decrement and the read share one lock, so exactly one caller sees 0.
      pendingCount--;
      count = pendingCount;
    }
    // Results beyond the expected count drive pendingCount negative and do not complete the future
    // again. The future is completed on the executor, not on the calling thread.
    if (count == 0) {
      // Complete the future once every response has arrived.
      executor.execute(this);
    }
  }

  @Override
  public void run() {
    future.b((Void) null);
  }
}
