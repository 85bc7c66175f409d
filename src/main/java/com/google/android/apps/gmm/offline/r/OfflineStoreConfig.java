/*
 * Store settings for one offline instance: clock, preferences and an optional account, plus a
 * thirty-day span in milliseconds.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.d.Clock;
import javax.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public final class OfflineStoreConfig {
   public static final long THIRTY_DAYS_MS;
   public final Clock clock;
   public final PreferenceStore preferences;
   @Nullable
   public final AccountId accountId;

   static {
      // 30 days is 30 times 86,400,000 = 2,592,000,000 ms, which is above the int maximum, so the
      // value needs a long.
      long millis = TimeUnit.DAYS.toMillis(30L);
      THIRTY_DAYS_MS = millis;
   }

   public OfflineStoreConfig(Clock clock, PreferenceStore preferences, @Nullable AccountId accountId) {
      this.clock = clock;
      this.preferences = preferences;
      this.accountId = accountId;
   }
}
