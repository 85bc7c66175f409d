/*
 * Chooses which file to load, either the selected account's per-account file or the shared saved
 * file, then schedules that file's result to be delivered to a CacheLoadCallback on the file's own
 * executor. runAfterLoad creates it from the per-account preference value.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.DeliverResultTask;
import com.google.android.apps.gmm.cache.FileContext;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.shared.account.AccountId;

/** Loads the cache file of the data store and hands the result to a {@link CacheLoadCallback}. */
final class CacheLoadRunnable implements Runnable {

  private final PassiveAssistDataStore2 store;
  /**
   * True when per-account cache files were enabled in preferences at the time the load started.
   */
  private final boolean useAccount;
  private final Runnable onDone;

  CacheLoadRunnable(
      PassiveAssistDataStore2 store, boolean useAccount, Runnable onDone) {
    this.store = store;
    this.useAccount = useAccount;
    this.onDone = onDone;
  }

  @Override
  public void run() {
    PassiveAssistDataStore2 store = this.store;
    boolean useAccount = this.useAccount;
    Runnable runnable = onDone;
    VersionedFileCache<PassiveAssistProfile> file;
    if (useAccount) {
      AccountId account = store.accountProvider.get().getSelectedAccount();
      file = store.cacheFor(account);
    } else {
      // The shared file is created lazily and kept on the store, so store() later clears this same
      // instance instead of creating a new one.
      if (store.savedCache == null) {
        final FileContext<PassiveAssistProfile> fileContext = store.fileContext;
        store.savedCache =
            new VersionedFileCache<>(
                (dp) PassiveAssistProfile.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                fileContext.application,
                CacheLocation.FILES_DIR,
                "saved_passive_assist_cache.data",
                fileContext.executor);
      }
      file = store.savedCache;
    }
    // The callback receives the file as well, so it can report that file's size.
    CacheLoadCallback callback = new CacheLoadCallback(store, file, runnable);
    file.executor.execute(new DeliverResultTask(file, callback));
  }
}
