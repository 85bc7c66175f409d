package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.SyncReason;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.events.SyncEvent;
import com.google.android.apps.gmm.personalplaces.events.SyncEventType;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesException;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cx;

/**
 * Handles a change of user account.
 */
final class AccountChangeTask implements Runnable {

  /**
   * The current manager instance.
   */
  private final PersonalPlacesManager2 manager;
  /**
   * The account related event that occurred.
   */
  private final AppEvent event;

  AccountChangeTask(PersonalPlacesManager2 manager, AppEvent event) {
    this.manager = manager;
    this.event = event;
  }

  @Override
  public final void run() {
    boolean resetStorage = false;

    PersonalPlacesManager2 mgr = manager;
    AppEvent evt = event;

    // Both checks run under stateLock, so concurrent account events are applied one at a time.
    synchronized (mgr.stateLock) {
      // An event for the account already current does nothing at all, including no sync request.
      if (!AccountId.isSameAccount(mgr.currentAccount, evt.account)) {
        // With no previous account, restore the stored last sync time if there is one.
        if (AccountId.NO_ACCOUNT.equals(mgr.currentAccount)) {
          Long lastSync = mgr.readLastSyncTime();

          // A stored sync time means local data is kept; without one, storage is reset as for a
          // switch.
          if (lastSync != null) {
            mgr.lastSyncTime.set(lastSync);
            mgr.syncFuture.b(true);
          } else {
            resetStorage = true;
          }
        } else {
          // Reset the sync time; errors updating the stored sync time are ignored.
          mgr.lastSyncTime.set(Long.MIN_VALUE);
          resetStorage = true;
          try {
            try {
              Transactions.run(new LastSyncTimeWriter(mgr.store, null));
            } catch (PlacesLoadException ple) {
              throw new PlaceException("Failed to update last sync time.", ple);
            }
          } catch (PlaceException pe) {
            // Ignored.
          }
        }

        // Set on both paths, so a repeated event for this account is skipped by the check above.
        mgr.currentAccount = evt.account;

        if (resetStorage) {
          mgr.resetSyncState();

          // Clear all pending syncs because of the account change.
          mgr.pendingSyncs.clear();
          mgr.pendingRetries.clear();
          // Paired with the set(false) below, which runs whether or not storage was reset.
          mgr.syncTask.running.set(true);

          // Start a new sync future for the new account.
          if (mgr.syncFuture.isDone()) {
            // Replaced only once finished, so callers holding an unfinished future keep receiving
            // its result.
            mgr.syncFuture = new cx<>();
          }

          // Clear all the data on an account change.
          try {
            synchronized (mgr.syncLock) {
              SyncStore syncStore = mgr.syncStore;
              try {
                syncStore.database.run(new ClearSyncStoreTask(syncStore));
              } catch (PersonalPlacesException ple) {
                // Failed to clear the sync store.
              } catch (PlacesLoadException ple) {
                // Failed to clear the sync store.
              }

              // The local store is cleared even when clearing the sync store failed.
              mgr.store.clear();
            }

            // Clear the entity cache.
            mgr.cache.get().clear();

            // Emit an event about the storage being cleared.
            mgr.eventBus.post(new SyncEvent(SyncEventType.STORAGE_CLEARED));
          } catch (PlaceException ple) {
            // Ignored.
          }
        }

        mgr.syncTask.running.set(false);

        // Start a new sync for the new account.
        if (mgr.syncTimings.isPaused() && evt.account != null) {
          // Only requested when timings report paused and the new account is non-null; LOGIN also
          // makes SyncRunnable build a login sync request.
          mgr.requestSync(Corpus.ALL, 0L, null, true, SyncReason.LOGIN);
        }
      }
    }
  }
}
