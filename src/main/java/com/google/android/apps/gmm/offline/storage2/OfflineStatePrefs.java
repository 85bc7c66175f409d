/*
 * Holds per-account offline preferences and the collaborators used for offline state. Its helpers
 * write the offline instance tag and the download id under keys built from a SettingKey plus an
 * optional account, and each skips the write when the key is unsupported. hasActiveDownload
 * classifies a region list by download state.
 */
package com.google.android.apps.gmm.offline.storage2;

import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.events.OfflineEventConstants;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.ba;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class OfflineStatePrefs {
    /**
     * Regions in any of these three states count toward hasActiveDownload.
     */
    public static final EnumSet<RegionDownloadState> activeStates = EnumSet.of(RegionDownloadState.COMPLETE, RegionDownloadState.COMPLETE_BUT_NOT_YET_ACTIVE, RegionDownloadState.UPDATING);
    public static final OfflineEventConstants fileStore = new OfflineEventConstants();
    public final Object lock = new Object();
    public final PreferenceStore prefs;
    public final OfflineSwitch offlineSwitch;
    public final EventBusHolder eventBusHolder;
    public final Provider<OfflineManager> offlineManagerProvider;

    public OfflineStatePrefs(PreferenceStore deviceSettings, OfflineSwitch offlineSwitch, EventBusHolder eventBusHolder, Provider<OfflineManager> downloadManagerProvider) {
        this.prefs = deviceSettings;
        this.offlineSwitch = offlineSwitch;
        this.eventBusHolder = eventBusHolder;
        this.offlineManagerProvider = downloadManagerProvider;
    }

    /**
     * Reads the stored tag for the account and writes the instance's current tag only when
     * ba.a(currentTag, storedTag) does not hold, so no preference write happens when it does; the
     * current tag may be null.
     */
    final void syncDownloadId(OfflineInstanceId offlineInstanceId, @Nullable AccountId accountId) {
        PreferenceStore deviceSettings = this.prefs;
        SettingKey settingKey = SettingKey.offlineInstanceTag;
        String storedTag = settingKey.isSupported() ? deviceSettings.getString(PreferenceStore.accountKey(settingKey, accountId), null) : null;
        String currentTag = offlineInstanceId.getTag();
        if (!ba.a(currentTag, storedTag)) {
            PreferenceStore deviceSettings2 = this.prefs;
            SettingKey settingKey2 = SettingKey.offlineInstanceTag;
            if (settingKey2.isSupported()) {
                deviceSettings2.preferences.edit().putString(PreferenceStore.accountKey(settingKey2, accountId), currentTag).apply();
            }
        }
    }

    final void clearDownloadId(@Nullable AccountId accountId) {
        PreferenceStore deviceSettings = this.prefs;
        SettingKey settingKey = SettingKey.offlineInstanceTag;
        if (settingKey.isSupported()) {
            // Writes null as the tag under this account's key.
            deviceSettings.preferences.edit().putString(PreferenceStore.accountKey(settingKey, accountId), null).apply();
        }
    }

    /**
     * The download id is kept apart from the instance tag, under offlineDownloadId, and may be
     * null.
     */
    final void storeDownloadId(@Nullable AccountId accountId, @Nullable String str) {
        PreferenceStore deviceSettings = this.prefs;
        SettingKey settingKey = SettingKey.offlineDownloadId;
        if (settingKey.isSupported()) {
            deviceSettings.preferences.edit().putString(PreferenceStore.accountKey(settingKey, accountId), str).apply();
        }
    }

    /**
     * Returns true as soon as one region's state is in activeStates; an empty list returns false.
     */
    static boolean hasActiveDownload(List<OfflineRegion> list) {
        for (OfflineRegion regionState : list) {
            if (activeStates.contains(regionState.getRegionState())) {
                return true;
            }
        }
        return false;
    }
}
