/*
 * Runs when the storage settings dialog is applied and records, for the provider's current
 * account, that the settings were applied, so shouldShowStorageSettings stops offering them.
 */
package com.google.android.apps.gmm.offline.storage2;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class StoragePrefUpdater implements Runnable {
    private final StorageSettingsProvider presenter;

    StoragePrefUpdater(StorageSettingsProvider presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        StorageSettingsProvider storageSettingsProvider = this.presenter;
        // There is no account before DownloadListCallback has set downloadGroup, or when the group
        // has none; in that case nothing is recorded.
        AccountId account = storageSettingsProvider.downloadGroup != null ? storageSettingsProvider.downloadGroup.getAccountId() : null;
        if (account != null) {
            PreferenceStore deviceSettings = storageSettingsProvider.prefs;
            SettingKey settingKey = SettingKey.offlineStorageSettingsApplied;
            if (settingKey.isSupported()) {
                deviceSettings.preferences.edit().putBoolean(PreferenceStore.accountKey(settingKey, account), true).apply();
            }
        }
    }
}
