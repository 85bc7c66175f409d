/*
 * Contract for deciding whether to offer storage settings, building their dialog, and refreshing
 * state first.
 */
package com.google.android.apps.gmm.offline.storage2;

import com.google.android.apps.gmm.offline.settingsui.StorageSettingsController;

public interface OfflineSettingsSource {
    boolean shouldShowStorageSettings();

    StorageSettingsController buildSettingsDialog();

    void runAfterRefresh(Runnable runnable);
}
