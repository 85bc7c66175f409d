/*
 * Keeps tutorial history payloads and progress for the selected account as a base64-encoded
 * TutorialProgress in shared preferences, under TUTORIAL_HISTORY_SYNC_INFO. syncEntries merges
 * caller-supplied entries with the stored payloads into one timestamp-ordered list and writes it
 * back. TutorialHistoryHandler reads and rewrites the same preference while holding this object's
 * monitor, so the two read-modify-write sequences never interleave. The ready flag is volatile so
 * that PromoEligibility, reading it on other threads, sees updates.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.q;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.TutorialHistoryEntry;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.tutorial.proto.TutorialProgress;
import com.google.android.apps.gmm.tutorial.proto.TutorialProgressBuilder;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public final class PlaceHistorySync {

  /** While set, {@link PromoEligibility} reports that no promo is shown. */
  public volatile boolean ready = false;

  public final PreferenceStore preferences;

  /**
   * Lazy, and each preference read or write looks up the selected account again, so a change of
   * account takes effect on the next call.
   */
  public final dagger.Lazy<AccountManager2> loginProvider;

  @f.b.a_2
  public PlaceHistorySync(
      PreferenceStore preferences,
      dagger.Lazy<AccountManager2> loginProvider) {
    this.preferences = preferences;
    this.loginProvider = loginProvider;
  }

  /**
   * Merges {@code entries} with the payloads already stored in {@link #getTutorialSyncInfo},
   * sorted by timestamp, and stores the result.
   */
  final void syncEntries(List<TutorialHistoryEntry> entries) {
    // The lock covers both reads and the final write; an applyUpdate running in between would
    // otherwise have its remoteTimestamp overwritten by this older copy.
    synchronized (this) {
      // Create a sorted, distinct set of places from the saved and synchronized lists.
      SortedSet<SyncEntry> all = new TreeSet<>();
      // Local entries go in first. The set orders and deduplicates by SyncEntry timestamp alone,
      // so a stored payload that shares a timestamp with a local entry is dropped: local entries
      // at 100 and 200 plus stored ones at 200 and 300 give 100, local 200 and 300.
      for (TutorialHistoryEntry entry : entries) {
        q serialBytes =
            q.a(Corpus.TUTORIAL_HISTORY.serialize(entry));
        all.add(new SyncEntry(entry, serialBytes));
      }

      for (q bytes : getTutorialSyncInfo().payloads) {
        int size = bytes.a();
        byte[] data;
        // Zero-size payloads skip the allocation and copy.
        if (size != 0) {
          data = new byte[size];
          bytes.b(data, 0, 0, size);
        } else {
          data = com.google.ag.bt.a;
        }
        // Each stored payload is parsed only for its timestamp; the original bytes are what go
        // back into the result.
        TutorialHistoryEntry entry =
            (TutorialHistoryEntry) Corpus.TUTORIAL_HISTORY.parse(data).a();
        all.add(new SyncEntry(entry, bytes));
      }

      // Copy the stored progress into a builder and replace its payloads with the merged set.
      bk stored = getTutorialSyncInfo();
      bl builder = (bl) stored.a(com.google.ag.br.e, null);
      builder.G();
      bk instance = builder.b_3;
      com.google.ag.ds.a.a(instance.getClass()).b(instance, stored);
      TutorialProgressBuilder tutorialStatusBuilder = (TutorialProgressBuilder) builder;
      tutorialStatusBuilder.G();
      ((TutorialProgress) tutorialStatusBuilder.b_3).payloads = TutorialProgress.O();
      // Payloads are appended in the set's ascending timestamp order, replacing the list cleared
      // just above.
      for (SyncEntry entry : all) {
        q bytes = entry.bytes;
        tutorialStatusBuilder.G();
        TutorialProgress progress = (TutorialProgress) tutorialStatusBuilder.b_3;
        if (bytes == null) {
          throw new NullPointerException();
        }
        if (!progress.payloads.a()) {
          progress.payloads = bk.a(progress.payloads);
        }
        progress.payloads.add(bytes);
      }

      putTutorialSync_orNull((TutorialProgress) (bk) tutorialStatusBuilder.L());
    }
  }

  private TutorialProgress getTutorialSyncInfo() {
    // Returns DEFAULT_INSTANCE when the key isn't syncable or the preference yields no parsed
    // value, so callers never get null.
    PreferenceStore preferences = this.preferences;
    SettingKey key = SettingKey.TUTORIAL_HISTORY_SYNC_INFO;
    AccountId account = loginProvider.get().getSelectedAccount();
    com.google.ag.dp parser = (com.google.ag.dp) TutorialProgress.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    TutorialProgress defaultInstance = TutorialProgress.DEFAULT_INSTANCE;
    com.google.ag.df stored;
    if (key.isSyncable()) {
      stored = ProtoParsers.parseFromBase64(preferences.getString(PreferenceStore.keyFor(key, account)),
          parser);
      if (stored == null) {
        stored = defaultInstance;
      }
    } else {
      stored = defaultInstance;
    }
    return (TutorialProgress) stored;
  }

  /**
   * A null syncInfo stores a null string under the account's key, and a non-syncable key leaves
   * preferences untouched. Flag 0 is Base64.DEFAULT.
   */
  private void putTutorialSync_orNull(TutorialProgress syncInfo) {
    PreferenceStore preferences = this.preferences;
    SettingKey key = SettingKey.TUTORIAL_HISTORY_SYNC_INFO;
    AccountId account = loginProvider.get().getSelectedAccount();
    if (key.isSyncable()) {
      String prefKey = PreferenceStore.keyFor(key, account);
      byte[] data;
      if (syncInfo != null) {
        data = syncInfo.G();
      } else {
        data = null;
      }
      String encoded = data != null ? Base64.encodeToString(data, 0) : null;
      preferences.sharedPreferences.edit().putString(prefKey, encoded).apply();
    }
  }
}
