/*
 * Decides when to offer offline storage settings and builds that dialog. runAfterRefresh asks
 * OfflineManager for the regions; DownloadListCallback then fills downloadGroup and
 * hasCompletedDownloads and runs the caller's runnable on the UI executor, so
 * shouldShowStorageSettings gives meaningful answers only after a refresh. The dialog built here
 * carries a StoragePrefUpdater, which marks the settings applied for the account; after that,
 * shouldShowStorageSettings returns false.
 */
package com.google.android.apps.gmm.offline.storage2;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.settingsui.StorageChoiceClickListener;
import com.google.android.apps.gmm.offline.settingsui.StorageOptions;
import com.google.android.apps.gmm.offline.settingsui.StorageSettingsBinder;
import com.google.android.apps.gmm.offline.settingsui.StorageSettingsController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.StorageStats;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class StorageSettingsProvider implements OfflineSettingsSource {
    /**
     * Null until the first refresh; true when any region's proto is active, which suppresses the
     * storage prompt.
     */
    @Nullable
    public Boolean hasCompletedDownloads;
    /**
     * Instance id from the last refresh; it supplies the account and the tag checked before
     * offering settings.
     */
    @Nullable
    public OfflineInstanceId downloadGroup;
    private final Application application;
    public final PreferenceStore prefs;
    /**
     * Runs refresh callbacks and is injected as the UI executor.
     */
    public final Executor executor;
    private final Provider<OfflineManager> offlineManagerProvider;
    private final Provider<StorageSettingsController> settingsDialogProvider;

    @Inject
    public StorageSettingsProvider(Application application, PreferenceStore deviceSettings, Executor uiExecutor, ExternalStorage externalStorage, Provider<OfflineManager> offlineManagerProvider, Provider<StorageSettingsController> settingsDialogProvider) {
        this.application = application;
        this.prefs = deviceSettings;
        this.executor = uiExecutor;
        this.offlineManagerProvider = offlineManagerProvider;
        this.settingsDialogProvider = settingsDialogProvider;
    }

    @Override
    public final void runAfterRefresh(Runnable runnable) {
        this.offlineManagerProvider.get().fetchRegions(new DownloadListCallback(this, runnable));
    }

    @Override
    public final boolean shouldShowStorageSettings() {
        AccountId accountId = null;
        // Both an unrefreshed state (null) and existing active regions rule out the prompt.
        if (this.hasCompletedDownloads == null || this.hasCompletedDownloads.booleanValue()) {
            return false;
        }
        if (this.downloadGroup != null) {
            accountId = this.downloadGroup.getAccountId();
        }
        if (accountId == null) {
            return false;
        }
        // The final test also needs the group to be enabled and untagged. For example, 400 MiB
        // free internally (below 524288000 bytes) with 1 GiB free externally returns true, while
        // 600 MiB free internally returns false whatever the card holds.
        PreferenceStore deviceSettings = this.prefs;
        SettingKey settingKey = SettingKey.offlineStorageSettingsApplied;
        // A prompt already applied for this account is not offered again; an unsupported key reads
        // as not applied.
        if ((settingKey.isSupported() ? deviceSettings.getBoolean(PreferenceStore.accountKey(settingKey, accountId), false) : false) || this.downloadGroup == null) {
            return false;
        }
        // Less than 500 MB free internally and at least 200 MB free externally.
        return !this.downloadGroup.equals(OfflineInstanceId.DISABLED) && this.downloadGroup.getTag() == null && StorageStats.getInternalFreeBytes(this.application) < 524288000L && StorageStats.getExternalFreeBytes(this.application) >= 209715200L;
    }

    @Override
    public final StorageSettingsController buildSettingsDialog() {
        // Each call gets a fresh controller from the provider, and every field below is set on it
        // before it is returned.
        StorageSettingsController storageSettingsController = this.settingsDialogProvider.get();
        storageSettingsController.pageSpec = new StorageSettingsBinder();
        storageSettingsController.titleResId = R.string.OFFLINE_MAPS_DOWNLOAD_STORAGE_SETTINGS_TITLE;
        // Cancel has no listener; OK is wired to a StorageChoiceClickListener built on this
        // controller.
        storageSettingsController.dialogBuilder.setNegativeButton(R.string.CANCEL_BUTTON, null).setPositiveButton(R.string.OK_BUTTON, new StorageChoiceClickListener(storageSettingsController));
        // Three logging parameter sets are built the same way, for the dialog, the SD-card option
        // and the phone option, each with its EventCode as the client leaf. The error is logged
        // only when clientLeafVe is null and both server fields pass bf.a.
        EventCode initialCode = EventCode.STORAGE_SETTINGS_DIALOG;
        ParamsBuilder2 initialBuilder = Ue3LoggingParams.builder();
        initialBuilder.clientLeafVe = initialCode;
        Ue3LoggingParams uE3Params = initialBuilder.build();
        if (bf.a(uE3Params.serverEi) && bf.a(uE3Params.serverVed) && uE3Params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        storageSettingsController.initialParams = uE3Params;
        EventCode sdCardCode = EventCode.STORAGE_SETTINGS_SD_CARD;
        ParamsBuilder2 sdCardBuilder = Ue3LoggingParams.builder();
        sdCardBuilder.clientLeafVe = sdCardCode;
        Ue3LoggingParams uE3Params2 = sdCardBuilder.build();
        if (bf.a(uE3Params2.serverEi) && bf.a(uE3Params2.serverVed) && uE3Params2.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        storageSettingsController.sdCardParams = uE3Params2;
        EventCode phoneCode = EventCode.STORAGE_SETTINGS_PHONE;
        ParamsBuilder2 phoneBuilder = Ue3LoggingParams.builder();
        phoneBuilder.clientLeafVe = phoneCode;
        Ue3LoggingParams uE3Params3 = phoneBuilder.build();
        if (bf.a(uE3Params3.serverEi) && bf.a(uE3Params3.serverVed) && uE3Params3.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        storageSettingsController.phoneParams = uE3Params3;
        // The SD-card option is preselected.
        storageSettingsController.selectedChoice = StorageOptions.sdCardOption;
        StoragePrefUpdater storagePrefUpdater = new StoragePrefUpdater(this);
        // Applying the dialog runs this updater, which records the applied flag read by
        // shouldShowStorageSettings.
        storageSettingsController.onApplyListeners.add(storagePrefUpdater);
        return storageSettingsController;
    }
}
