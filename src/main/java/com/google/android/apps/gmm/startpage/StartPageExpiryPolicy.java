/*
 * Reports enabled while less than seven days have passed since the stored timestamp.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.startpage.cards.Enablement;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class StartPageExpiryPolicy implements Enablement {
    /**
     * Seven days in milliseconds, which is 604,800,000.
     */
    private static final long maxAge = TimeUnit.DAYS.toMillis(7);
    private final Clock clock;
    private final PreferenceStore prefs;

    @Inject
    public StartPageExpiryPolicy(Clock clock, PreferenceStore prefs) {
        this.clock = clock;
        this.prefs = prefs;
    }

    @Override
    public final boolean isEnabled() {
        PreferenceStore preferenceStore = this.prefs;
        SettingKey settingKey = SettingKey.freeNavLastPhoneTimestamp;
        // The value stays 0 when the setting is not syncable, and a missing preference also reads
        // as 0.
        long lastTimestamp = 0;
        if (settingKey.isSyncable()) {
            lastTimestamp = preferenceStore.getLong(settingKey.toString(), 0);
        }
        // For example, a stored value of 1,000,000,000 gives a cutoff of 1,604,800,000. A clock
        // reading of 1,500,000,000 returns true, and any reading at or above the cutoff returns
        // false.
        return this.clock.now() < maxAge + lastTimestamp;
    }
}
