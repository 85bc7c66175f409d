/*
 * Walks every account's shares and acts on those whose expiry time has just been reached. Pending
 * requests are dropped, and other shares have their storage entries replaced by an empty list
 * while keeping their current location. Listeners are notified at most once per account that
 * changed. The controller's expiry task is then rescheduled after EXPIRY_CHECK_INTERVAL_MS,
 * whatever the outcome.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.DefaultFutureCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.offering.detail.StorageEntry;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Checks the shares of every account for expiry. Expired pending requests are removed, other
 * expired shares get their entries cleared. Schedules the next check when done.
 */
final class ExpiryTask implements Runnable {

  private final LocationSharingController manager;

  ExpiryTask(LocationSharingController manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    for (AccountId id : manager.sharerStates.keySet()) {
      Iterator<PersonSharer> itor = manager.getSharerState(id).sharesBySharer.values().iterator();
      boolean updated = false;
      while (itor.hasNext()) {
        PersonSharer personSharer = itor.next();
        ThreadType.UI_THREAD.assertOn(true);
        LocationSharer share = personSharer.state;
        // Shares already flagged as expired are skipped; only those with an expiry time and zero
        // or fewer millis left are handled.
        if (share.hasExpiry()
            && !share.isExpired()
            && share.getMillisUntilExpiry(manager.clock.now()) <= 0L) {
          if (share.isRequestPending()) {
            // Removing through the iterator rather than the map avoids a
            // ConcurrentModificationException during the walk.
            itor.remove();
            updated = true;
            continue;
          }
          ImmutableList<StorageEntry> entries = ImmutableList.of();
          ThreadType.UI_THREAD.assertOn(true);
          personSharer.applyEntries(entries, personSharer.state.getLocation());
          updated = true;
        }
      }
      if (updated) {
        manager.notifyChanged();
      }
    }

    // Each run schedules the next, so checks continue only as long as every run reaches this point
    // without throwing.
    ListenableFuture pending = manager.scheduler.schedule(
        manager.expiryTask,
        LocationSharingController.EXPIRY_CHECK_INTERVAL_MS,
        TimeUnit.MILLISECONDS);
    Executor executor = manager.executor;
    DefaultFutureCallback callback = new DefaultFutureCallback<>();
    Futures.addCallback(pending, callback, executor);
  }
}
