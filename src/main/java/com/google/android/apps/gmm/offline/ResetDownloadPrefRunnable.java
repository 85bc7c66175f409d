/*
 * Refreshes the userHasOfflineRegion preference for a session. A DISABLED instance clears it
 * directly. Otherwise a CollectRegionsTask is scheduled on the session's scheduler with a
 * CompletionPrefCallback, which sets the preference from whether any loaded region is COMPLETE.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class ResetDownloadPrefRunnable implements Runnable {
    private final OfflineManagerImpl owner;
    private final OfflineManager region;

    ResetDownloadPrefRunnable(OfflineManagerImpl offlineManagerImpl, OfflineManager offlineManager) {
        this.owner = offlineManagerImpl;
        this.region = offlineManager;
    }

    @Override
    public final void run() {
        OfflineManagerImpl offlineManagerImpl = this.owner;
        OfflineManager offlineManager = this.region;
        // The direct write is skipped when the key is not persisted, and the early return keeps a
        // disabled instance from scheduling region collection.
        if (offlineManager.backends.instance.a().equals(OfflineInstanceId.DISABLED)) {
            PreferenceStore preferenceStore = offlineManagerImpl.preferences;
            SettingKey settingKey = SettingKey.userHasOfflineRegion;
            if (settingKey.isPersisted()) {
                String key = settingKey.toString();
                preferenceStore.sharedPreferences.edit().putBoolean(key, false).apply();
            }
            return;
        }
        offlineManager.instance.a(new CollectRegionsTask(offlineManager, new CompletionPrefCallback(offlineManagerImpl)), offlineManager.scheduler);
    }
}
