/*
 * Caches whether speed limits should show, derived from two stored preferences. It also owns the
 * listener that refreshes this cache and forwards flips to an optional callback. The cached flag
 * stays false until refreshEnabled first runs, and nothing here registers the listener.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public final class SpeedLimitsSettings {

    public final PreferenceStore preferences;

    /**
     * Cached setting flag indicating whether this feature is enabled.
     */
    public boolean enabled;

    @f.a.a_2
    public SettingsChangeCallback callback;

    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SettingsChangeListener(this);

    public SpeedLimitsSettings(PreferenceStore prefs) {
        if (prefs == null) {
            throw new NullPointerException();
        }
        this.preferences = prefs;
    }

    /**
     * Updates the cached setting for the enabled flag.
     */
    void refreshEnabled() {
        // Enabled defaults to true and suppressed defaults to false, so with neither key stored
        // the feature is on. A stored suppressed value of true turns it off whatever the enabled
        // key says.
        enabled = preferences.getBoolean(SettingKey.speedLimitsEnabled, true)
                && (!preferences.getBoolean(SettingKey.speedLimitsSuppressed, false));
    }

}
