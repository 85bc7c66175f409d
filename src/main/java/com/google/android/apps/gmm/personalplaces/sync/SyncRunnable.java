package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.SyncReason;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.gb;
import com.google.mobilemaps.proto.api.messages.PlacesSyncRequest;

/**
 * The runnable that starts a synchronization rpc task.
 *
 * @see Runnable
 */
final class SyncRunnable implements Runnable {

  private final PersonalPlacesManager2 manager;
  private final gb<Corpus<?>> corpora;
  private final boolean forced;
  private final SyncReason reason;
  private final boolean loginSync;

  SyncRunnable(PersonalPlacesManager2 manager, gb corpora, boolean forced,
      SyncReason reason) {
    this.manager = manager;
    this.corpora = corpora;
    this.forced = forced;
    this.reason = reason;
    this.loginSync = (reason == SyncReason.LOGIN);
  }

  @Override
  public final void run() {
    // Must run on the background thread pool; the check enforces it.
    ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);

    PersonalPlacesManager2 mgr = manager;
    synchronized (mgr.stateLock) {
      // Removed first, so the emptiness check below counts only other scheduled tasks.
      mgr.scheduledTasks.remove(this);

      // Update the sync timestamp
      long ts = mgr.clock.now();

      // Build the sync request.
      String addressLabel = (mgr.addressProvider.get().bitField0 & 2) == 2
          ? mgr.addressProvider.get().label
          : null;
      PlacesSyncRequest request = mgr.syncStore.buildSyncRequest(
          SyncStore.allCorpora, loginSync, addressLabel);

      gb crps = corpora;
      boolean frcd = forced;
      SyncReason rsn = reason;

      // Same monitor as above; Java locks are reentrant, so this does not block.
      synchronized (mgr.stateLock) {
        if (frcd) {
          // Used only after the MIN_VALUE check, since ts - Long.MIN_VALUE would overflow.
          long delta = ts - mgr.lastSyncTime.get();

          if (mgr.lastSyncTime.get() != Long.MIN_VALUE) {
            SyncTimings timings = mgr.syncTimings;

            // Check if it has been long enough since the last update
            long interval = timings.refreshIntervalMillis;
            boolean force = (rsn == SyncReason.LOGIN) || (rsn == SyncReason.RESUME) || (rsn
                == SyncReason.CLIENT_PARAMETERS_UPDATE);
            // With interval 60000 and expiry 300000, a RESUME at delta 120000 is dropped; other
            // reasons proceed.
            boolean check = !force || delta >= timings.expiryMillis;

            // If it has not been long enough, drop the request.
            if ((delta < interval) || (!check)) {
              // Only the last scheduled task flushes when dropping a request.
              if (mgr.scheduledTasks.isEmpty()) {
                mgr.flushPending();
              }

              return;
            }
          }
        }

        // For situations other than pagination flush the storage.
        if (rsn != SyncReason.PAGINATION) {
          mgr.flushPending();
        }

        // Start the sync only when there is an account.
        AccountId account = mgr.accountProvider.get();
        // Without an account nothing is queued and lastSyncTime stays unchanged.
        if (account != null) {
          mgr.pendingSyncs.add(ts);
          mgr.executor.execute(new SyncProbeListener(
              mgr, request, crps, account, ts, rsn));
          // Recorded when the probe is queued, not when the sync succeeds.
          mgr.lastSyncTime.set(ts);
        }
        return;
      }
    }
  }
}
