/*
 * Keeps the userHasOfflineRegion preference in step with the regions a session has loaded. The
 * flag becomes true when at least one region is COMPLETE, and false otherwise, including for an
 * empty list. ResetDownloadPrefRunnable hands it to CollectRegionsTask, and it writes through the
 * owning OfflineManagerImpl's preference store.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.RegionsCallback;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import java.util.Iterator;
import java.util.List;

final class CompletionPrefCallback implements RegionsCallback {
    private final OfflineManagerImpl owner;

    CompletionPrefCallback(OfflineManagerImpl offlineManagerImpl) {
        this.owner = offlineManagerImpl;
    }

    @Override
    public final void onRegionsLoaded(OfflineInstanceId offlineInstanceId, List list) {
        OfflineManagerImpl offlineManagerImpl = this.owner;
        Iterator<OfflineRegion> it = ((List<OfflineRegion>) list).iterator();
        while (it.hasNext()) {
            if (it.next().getRegionState() == RegionDownloadState.COMPLETE) {
                PreferenceStore preferenceStore = offlineManagerImpl.preferences;
                SettingKey settingKey = SettingKey.userHasOfflineRegion;
                if (settingKey.isPersisted()) {
                    String key = settingKey.toString();
                    preferenceStore.sharedPreferences.edit().putBoolean(key, true).apply();
                }
                return;
            }
        }
        PreferenceStore preferenceStore = offlineManagerImpl.preferences;
        SettingKey settingKey = SettingKey.userHasOfflineRegion;
        if (settingKey.isPersisted()) {
            String key = settingKey.toString();
            preferenceStore.sharedPreferences.edit().putBoolean(key, false).apply();
        }
    }
}
