/*
 * Applies a server sync response for the tutorial history corpus in two steps. First it records
 * the response's StopList timestamp as remoteTimestamp in the TutorialProgress stored for the
 * selected account. It does so while holding the PlaceHistorySync monitor, so this update and
 * syncEntries never interleave. Then it lets PersonalPlacesStore apply the response with this
 * handler, records the sync time and returns whether the store reported a change.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.TutorialHistoryEntry;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.tutorial.proto.TutorialProgress;
import com.google.android.apps.gmm.tutorial.proto.TutorialProgressBuilder;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.StopList;

/** Handles sync responses for the tutorial history corpus. */
public final class TutorialHistoryHandler extends BaseSyncHandler<TutorialHistoryEntry> {

  private final PersonalPlacesStore store;
  private final PlaceHistorySync syncer;

  @f.b.a_2
  public TutorialHistoryHandler(PersonalPlacesStore store, PlaceHistorySync syncer) {
    this.store = store;
    this.syncer = syncer;
  }

  @Override
  final boolean applyUpdate(
      CorpusSyncResponse response,
      long timestamp,
      PendingFlag setPending) throws PlaceException {
    // Only payloadCase 13 carries a StopList; any other case reads the timestamp of
    // StopList.DEFAULT_INSTANCE.
    long remoteTime =
        (response.payloadCase == 13 ? (StopList) response.payload : StopList.DEFAULT_INSTANCE)
            .timestamp;
    PlaceHistorySync history = syncer;
    synchronized (history) {
      PreferenceStore preferences = history.preferences;
      SettingKey key = SettingKey.TUTORIAL_HISTORY_SYNC_INFO;
      AccountId account = history.loginProvider.get().getSelectedAccount();
      com.google.ag.dp parser = (com.google.ag.dp) TutorialProgress.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      TutorialProgress defaultInstance = TutorialProgress.DEFAULT_INSTANCE;
      com.google.ag.df stored;
      // Uses the same per-account key and base64 form as PlaceHistorySync; a missing or unparsed
      // value starts from DEFAULT_INSTANCE.
      if (key.isSyncable()) {
        stored = ProtoParsers.parseFromBase64(preferences.getString(PreferenceStore.keyFor(key, account)),
            parser);
        if (stored == null) {
          stored = defaultInstance;
        }
      } else {
        stored = defaultInstance;
      }

      // Copy the stored progress into a builder and record the remote timestamp.
      bk current = (TutorialProgress) stored;
      bl builder = (bl) current.a(com.google.ag.br.e, null);
      builder.G();
      bk instance = builder.b_3;
      com.google.ag.ds.a.a(instance.getClass()).b(instance, current);
      TutorialProgressBuilder progressBuilder = (TutorialProgressBuilder) builder;
      progressBuilder.G();
      TutorialProgress progress = (TutorialProgress) progressBuilder.b_3;
      // Bit 2 marks remoteTimestamp as set.
      progress.bitField0 |= 2;
      progress.remoteTimestamp = remoteTime;
      com.google.ag.df updated = (TutorialProgress) (bk) progressBuilder.L();

      PreferenceStore writeStore = history.preferences;
      SettingKey writeKey = SettingKey.TUTORIAL_HISTORY_SYNC_INFO;
      AccountId writeAccount = history.loginProvider.get().getSelectedAccount();
      // Nothing is written for a non-syncable key, so the new remoteTimestamp is then not kept.
      if (writeKey.isSyncable()) {
        String prefKey = PreferenceStore.keyFor(writeKey, writeAccount);
        byte[] data;
        if (updated != null) {
          data = updated.G();
        } else {
          data = null;
        }
        String encoded = data != null ? Base64.encodeToString(data, 0) : null;
        writeStore.sharedPreferences.edit().putString(prefKey, encoded).apply();
      }
    }
    // Runs after the lock is released. If applySyncResponse throws, the PlaceException propagates
    // with remoteTimestamp already saved, and setLastSyncTime is skipped.
    boolean changed =
        store.applySyncResponse(Corpus.TUTORIAL_HISTORY, this, response, timestamp, setPending);
    // The last sync time is the caller's timestamp, not the remoteTime read from the response.
    store.setLastSyncTime(CorpusType.TUTORIAL_HISTORY, Long.valueOf(timestamp));
    return changed;
  }
}
