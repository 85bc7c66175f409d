/*
 * Walks the backend's region list in order and passes the listener the first status for which
 * OfflineManager.containsAllFixes holds, or null when none does.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineStatusListener;
import com.google.common.a.bi;
import com.google.maps.gmm.proto3.OfflineRegionStatus;

import java.util.Iterator;
import java.util.List;

/** Finds the first region that contains all given location fixes, or null if there is none. */
final class FindRegionTask implements Runnable {
  private final OfflineManager manager;
  /**
   * Holds the location fixes, not regions; the constructor takes it as its third argument, after
   * the listener.
   */
  private final List regions;
  private final OfflineStatusListener listener;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    OfflineStatusListener callback = listener;
    List fixes = regions;

    Iterable metadataList = manager.backends.getRegions(0L, 0).regions;
    // With an empty fix list, containsAllFixes is true for any non-deleted region, so the first
    // such region in the list is reported.
    bi predicate =
        (bi<OfflineRegionStatus>) metadata -> OfflineManager.containsAllFixes(fixes, metadata);
    Iterator iterator = metadataList.iterator();
    if (iterator == null) {
      throw new NullPointerException();
    }
    Object filtered;
    // filtered ends as null when the iterator runs out, and otherwise holds the first element the
    // predicate accepts.
    do {
      if (!iterator.hasNext()) {
        filtered = null;
        break;
      }
      filtered = iterator.next();
    } while (!predicate.a(filtered));
    callback.onStatus((OfflineRegionStatus) filtered);
  }

  FindRegionTask(
      OfflineManager manager, OfflineStatusListener listener, List regions) {
    this.manager = manager;
    this.listener = listener;
    this.regions = regions;
  }
}
