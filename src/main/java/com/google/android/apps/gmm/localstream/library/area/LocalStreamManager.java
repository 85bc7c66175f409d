package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.LogLevel;
import dagger.Lazy;

import java.util.concurrent.TimeUnit;

/**
 * Stores per account when the local stream was first seen.
 */
public final class LocalStreamManager {

  public final Clock clock;
  public final PreferenceStore preferenceStore;
  /**
   * Lazy, so the logger is only obtained when an event is logged.
   */
  private final Lazy<EventLogger> eventLogger;

  @f.b.a_2
  public LocalStreamManager(
      Clock clock,
      PreferenceStore preferenceStore,
      Lazy<EventLogger> eventLogger) {
    this.clock = clock;
    this.preferenceStore = preferenceStore;
    this.eventLogger = eventLogger;
  }

  /**
   * Stores the acceptance timestamp if none is stored yet for the account. Returns whether it was
   * stored.
   */
  public final boolean markFirstSeen(@f.a.a_2 AccountId accountId) {
    // A null account stores nothing and returns false, and an existing timestamp is never
    // overwritten.
    if (accountId != null && !hasAcceptanceTs(accountId)) {
      setAcceptanceTs(accountId);
      return true;
    }
    return false;
  }

  /** Returns whether an acceptance timestamp is stored for the account. */
  private boolean hasAcceptanceTs(@f.a.a_2 AccountId accountId) {
    PreferenceStore preferenceStore = this.preferenceStore;
    SettingKey localStreamOctsKey = SettingKey.localStreamOcts;
    if (accountId != null) {
      // A key that is not syncable counts as absent.
      return localStreamOctsKey.isSyncable() && preferenceStore.preferences
          .contains(PreferenceStore.keyFor(localStreamOctsKey, accountId));
    }
    return false;
  }

  /** Stores the current time in seconds as the acceptance timestamp and logs the event. */
  private void setAcceptanceTs(AccountId accountId) {
    PreferenceStore preferenceStore = this.preferenceStore;
    SettingKey localStreamOctsKey = SettingKey.localStreamOcts;
    long acceptanceTs = clock.currentTimeMillis();
    // Stored in whole seconds, truncated: 1,999 ms becomes 1.
    long acceptanceTsSeconds = TimeUnit.MILLISECONDS.toSeconds(acceptanceTs);
    // Nothing is written when the key is not syncable, but the event below is still logged.
    if (localStreamOctsKey.isSyncable()) {
      String str = PreferenceStore.keyFor(localStreamOctsKey, accountId);
      // apply() updates the in-memory preferences at once and writes to disk in the background.
      preferenceStore.preferences.edit().putLong(str, acceptanceTsSeconds).apply();
    }
    eventLogger.get().log(LogLevel.LOCAL_STREAM_FIRST_SEEN, null);
  }
}
