/*
 * Fragment component contract that is handed an OfflineDebugFragment through onSettingsResult.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface OfflineSettingsListener extends FragmentComponent {
    void onSettingsResult(OfflineDebugFragment offlineSettings);
}
