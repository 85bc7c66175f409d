/*
 * Tracks update entries that have not started yet, keyed by the identity hash that register
 * returns. A caller passes that key to remove to take its entry back, or uses drain to take all
 * entries at once. Every method synchronizes on the registry.
 */
package com.google.android.apps.gmm.offline;

import android.util.SparseArray;

import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.gmm.proto3.DownloadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PendingUpdateRegistry {

  private final SparseArray<PendingUpdate> update = new SparseArray<>();

  PendingUpdateRegistry() {
  }

  public final synchronized int register(DownloadTask task, List<OfflineItem> list) {
    PendingUpdate pending = new PendingUpdate(task, list);
    // The key is the identity hash of the newly created entry. If two live entries share a hash,
    // SparseArray.put replaces the earlier one.
    int code = System.identityHashCode(pending);
    update.put(code, pending);

    int size = update.size();
    // A second entry is logged as an error through a RuntimeException that is not thrown, so
    // registration still succeeds.
    if (size > 1) {
      RuntimeException exception = new RuntimeException(String.format(Locale.ROOT,
          "Unexpectedly tracking more than one (%d) unstarted update.", size));
      Logger.logThrowable(exception);
    }
    return code;
  }

  /**
   * An unknown or already removed id returns null, and removing it has no effect.
   */
  public final @f.a.a_2 synchronized PendingUpdate remove(int entryId) {
    PendingUpdate pending = update.get(entryId);
    update.remove(entryId);
    return pending;
  }

  /**
   * Returns the entries in ascending key order, because SparseArray keeps its keys sorted, and
   * leaves the registry empty.
   */
  public final synchronized List<PendingUpdate> drain() {
    List<PendingUpdate> list = new ArrayList();
    for (int i = 0; i < update.size(); i++) {
      list.add(update.valueAt(i));
    }
    update.clear();
    return list;
  }

  public final synchronized boolean isEmpty() {
    return update.size() == 0;
  }
}
