/*
 * Supplies the stored taxi preferred-provider string as the label, but only once the
 * taxiPreferredProviderReset flag reads true and only for a syncable key; every other path returns
 * null.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.android.apps.gmm.directions.api.Labeled;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class StoredKeyProvider implements Labeled {
    public final PreferenceStore prefs;

    @Inject
    public StoredKeyProvider(PreferenceStore preferenceStore) {
        this.prefs = preferenceStore;
    }

    @Override
    @Nullable
    public final String getLabel() {
        PreferenceStore preferenceStore = this.prefs;
        SettingKey settingKey = SettingKey.taxiPreferredProviderReset;
        if (preferenceStore.getBoolean(settingKey, false)) {
            preferenceStore = this.prefs;
            settingKey = SettingKey.taxiPreferredProvider;
            if (settingKey.isSyncable()) {
                // The key is looked up by its toString name with no account scope, and a missing
                // entry gives the null default.
                return preferenceStore.getString(settingKey.toString(), null);
            }
        }
        return null;
    }
}
