/*
 * Listens for preference changes and, when the speed limits enabled or suppressed key changes,
 * recomputes the owner's cached flag. The owner's callback runs only if that flag actually
 * flipped.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.SettingKey;

final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final SpeedLimitsSettings owner;

    SettingsChangeListener(SpeedLimitsSettings owner) {
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key.equals(SettingKey.speedLimitsEnabled.toString())
                || key.equals(SettingKey.speedLimitsSuppressed.toString())) {
            // The old value is taken before the refresh so that a change which leaves the result
            // the same fires no callback.
            boolean enabled = owner.enabled;
            owner.refreshEnabled();
            if (owner.enabled != enabled) {
                SettingsChangeCallback callback = owner.callback;
                if (callback != null) {
                    callback.onEnabledChanged(owner.enabled);
                }
            }
        }
    }

}
