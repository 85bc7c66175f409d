/*
 * Keeps pending OfflineItem callbacks in a map keyed by long id and hands completion, result
 * delivery or cancellation to the injected Executor instead of calling them in place. Every method
 * locks on the registry. complete removes a single entry, while completeAll and cancelAll queue a
 * call for every entry and then empty the map.
 */
package com.google.android.apps.gmm.offline;

import android.util.LongSparseArray;

import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.RequestResult;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/** Thread-safe registry of pending requests, keyed by id. */
public final class ActiveRequestRegistry {

  private final LongSparseArray<OfflineItem> requests = new LongSparseArray<>();
  private final Executor executor;

  @Inject
  public ActiveRequestRegistry(Executor executor) {
    this.executor = executor;
  }

  public synchronized void register(long id, OfflineItem item) {
    requests.put(id, item);
  }

  /** Completes all tracked requests. */
  public synchronized void completeAll() {
    for (int i = 0; i < requests.size(); i++) {
      final OfflineItem r = requests.valueAt(i);
      // The lambda captures the local r, so each queued call keeps its own item after the map is
      // cleared below.
      executor.execute(() -> r.onComplete());
    }
    requests.clear();
  }

  /** Delivers the result to the given request, if it is registered. */
  public synchronized void complete(long id, RequestResult result) {
    int index = requests.indexOfKey(id);
    if (index >= 0) {
      OfflineItem item = requests.valueAt(index);
      // The entry is removed before dispatch, so a second complete for the same id finds nothing
      // and delivers nothing.
      requests.removeAt(index);
      executor.execute(new ResultDeliveryTask(item, result));
    }
  }
  /** Cancels all tracked requests. */
  public synchronized void cancelAll() {
    for (int i = 0; i < requests.size(); i++) {
      final OfflineItem r = requests.valueAt(i);
      executor.execute(() -> r.onCancel());
    }
    requests.clear();
  }
}
