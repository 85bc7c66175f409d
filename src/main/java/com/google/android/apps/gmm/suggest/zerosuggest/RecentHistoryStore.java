/*
 * Holds the in-memory zero-suggest history of the selected account in one HistoryCache, fed by
 * addEntry from HistoryRecorder and by mergeEntries with entries loaded elsewhere. Both paths
 * first call resetIfAccountChanged, so switching accounts wipes the cache before anything else
 * happens.
 */
package com.google.android.apps.gmm.suggest.zerosuggest;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheConfig;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.ClearCacheTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.zerosuggest.proto.ZeroSuggestProto;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.Entry;

import dagger.Lazy;

import java.util.ArrayDeque;
import java.util.Iterator;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Provides the zero suggest entries based on the user's recent history.
 */
public final class RecentHistoryStore {

  private final Lazy<TimelineState> settingsProvider;

  private final AccountManager2 loginManager;

  @Nullable
  private AccountId currentAccount;

  private final HistoryCache history = new HistoryCache();

  private final VersionedFileCache<ZeroSuggestProto> historyStore;

  @Inject
  public RecentHistoryStore(
          Lazy<TimelineState> settingsProvider, AccountManager2 loginManager, CacheConfig<ZeroSuggestProto> cacheConfig) {
    this.settingsProvider = settingsProvider;
    this.loginManager = loginManager;

    dp prototype = (dp) ZeroSuggestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    this.historyStore =
        new VersionedFileCache<ZeroSuggestProto>(
            prototype,
            cacheConfig.executor,
            CacheLocation.CACHE_DIR,
            "new_recent_history_cache",
            cacheConfig.appContext);
    // Captured here so the first resetIfAccountChanged compares against the account present at
    // construction.
    this.currentAccount = loginManager.getSelectedAccount();

    // Hand any existing cache files to a background task.
    if (historyStore.getBundleFile().exists() || historyStore.getDataFile().exists()) {
      // ClearCacheTask runs on the file cache's own executor, and only when its bundle or data
      // file already exists.
      historyStore.executor.execute(new ClearCacheTask<>(historyStore));
    }
  }

  /**
   * Must be called on the UI thread. The account check runs before the setting check, so a switch
   * clears history even when recording is disabled; Lazy defers creating TimelineState until the
   * first add.
   */
  public final void addEntry(Entry entry) {
    ThreadType.UI_THREAD.assertOn(true);
    resetIfAccountChanged();
    if (settingsProvider.get().isEnabled()) {
      insertEntry(entry);
    }
  }

  private final synchronized void insertEntry(Entry entry) {
    ThreadType.UI_THREAD.assertOn(true);

    history.add(entry);
  }

  /**
   * Rebuilds the history from the given entries, newest first, keeping the local entries that are
   * newer than the first given entry, and returns a copy of the result.
   */
  final ImmutableList<Entry> mergeEntries(ImmutableList<Entry> entries) {
    resetIfAccountChanged();
    HistoryCache oldHistory = history;
    if (!entries.isEmpty()) {
      // The loaded list is treated as newest first, so its first timestamp is the cutoff and only
      // local entries strictly newer than it are kept aside.
      long oldestAppTime = entries.get(0).timestamp;
      ArrayDeque<Entry> queue = new ArrayDeque<>();
      for (Entry oldEntry : oldHistory.entries) {
        if (oldEntry.timestamp > oldestAppTime) {
          queue.add(oldEntry);
        }
      }
      oldHistory.entries.clear();
      oldHistory.entriesByKey.clear();
      // Example: loaded [A at 100, B at 90], local [X at 120, Y at 80]; the cutoff 100 keeps X.
      // Adding B then A gives [A, B], then X gives [X, A, B], and Y is dropped. The queue is
      // drained from its back so the newest kept entry ends at the front.
      Iterator<Entry> it = entries.reverse().iterator();
      while (it.hasNext()) {
        oldHistory.add((Entry) it.next());
      }
      while (!queue.isEmpty()) {
        oldHistory.add(queue.removeLast());
      }
    }
    // An empty list leaves history as it is and just returns a snapshot; merged entries still pass
    // through HistoryCache.add's type filter and 20-entry cap.
    return ImmutableList.copyOf(history.entries);
  }

  /** Clears the entries if the user's account has changed. */
  private final void resetIfAccountChanged() {
    // Objects.equal treats two nulls as equal, so staying signed out clears nothing.
    if (!Objects.equal(loginManager.getSelectedAccount(), currentAccount)) {
      // Clear everything we have saved, because the user changed.
      history.entries.clear();
      history.entriesByKey.clear();
      currentAccount = loginManager.getSelectedAccount();
    }
  }
}
