/*
 * Click handler for the clear-all button: it deletes the persisted AR settings entry from the
 * fragment's preference store, then runs a call chain on the hosting activity and returns true.
 */
package com.google.android.apps.gmm.settings.ar;

import android.support.v4.app.s;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class ClearSettingsClickListener implements android.support.v7.preference.u {
    private final ArSettingsFragment fragment;

    @Override
    public final boolean a(Preference preference) {
        ArSettingsFragment fragment = this.fragment;
        PreferenceStore store = fragment.sharedPreferences;
        SettingKey key = SettingKey.AR_SETTINGS;
        // A key that is not persisted is skipped, and nothing is written.
        if (key.isPersisted()) {
            String keyName = key.toString();
            // apply() queues the write asynchronously instead of blocking the way commit() does.
            store.preferences.edit().remove(keyName).apply();
        }
        android.support.v4.app.y fragmentHost = fragment.z_3;
        (fragmentHost != null ? (s)fragmentHost.a : null).a.a.c.c();
        return true;
    }

    ClearSettingsClickListener(ArSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
