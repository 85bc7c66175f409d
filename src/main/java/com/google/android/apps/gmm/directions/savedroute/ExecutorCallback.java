/*
 * Adapts a ca callback so the value it receives is passed on from the store's executor rather than
 * from the thread that delivered it.
 */
package com.google.android.apps.gmm.directions.savedroute;

import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.common.a.ca;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements ca {
  private final SavedRoutesStore savedRoutesStore;
  private final ca callback;

  // Hands the loaded route to the wrapped callback on the store's executor.
  @Override
  public final void a(Object obj) {
    Executor executor = savedRoutesStore.executor;
    ca callback = this.callback;
    // The cast runs on the calling thread, so a value of another type throws here before anything
    // is queued; null passes straight through to the wrapped callback.
    DirectionsRequest directionsRequest = (DirectionsRequest) obj;
    executor.execute(() -> callback.a(directionsRequest));
  }

  public ExecutorCallback(SavedRoutesStore savedRoutesStore, ca callback) {
    this.savedRoutesStore = savedRoutesStore;
    this.callback = callback;
  }
}
