/*
 * Deletes one region from the backend, posts a change through OfflineManager and then signals
 * completion, always in that order.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.api.OfflineCompletionListener;

/** Deletes the region from the backend, posts a change notification and runs the callback. */
final class StoreAndNotifyTask implements Runnable {
  private final OfflineManager manager;
  private final q request;
  private final OfflineCompletionListener callback;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    q region = this.request;
    OfflineCompletionListener callback = this.callback;
    manager.backends.deleteRegion(region);
    // Posts only if findRegion still lists the id after the deletion. The event is only handed to
    // dispatchExecutor, so onComplete may run before it is delivered.
    manager.notifyRegionChanged(
        region
    );
    callback.onComplete();
  }

  StoreAndNotifyTask(OfflineManager manager, q request,
      OfflineCompletionListener callback) {
    this.manager = manager;
    this.request = request;
    this.callback = callback;
  }
}
