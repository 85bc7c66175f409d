/*
 * Sets up and shows the storage location dialog when the storage entry is clicked and the
 * fragment's aC check passes. It takes a controller from the fragment's provider and sets its
 * binder, title and buttons. It attaches logging params for the save button and for the phone and
 * SD choices. It also gives the controller a SummaryUpdateRunnable that refreshes this entry's
 * summary, then shows the dialog.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Opens a dialog for the user to select the storage options.
 */
final class StorageSettingsClickListener implements Preference.OnPreferenceClickListener {
    private final OfflineMapsSettingsFragment fragment;
    private final BlueSummaryPreference storagePreference;

    StorageSettingsClickListener(OfflineMapsSettingsFragment fragment, BlueSummaryPreference storagePreference) {
        this.fragment = fragment;
        this.storagePreference = storagePreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.fragment.aC) {
            // A controller is fetched on every click, and each field below is assigned again
            // before showDialog.
            StorageSettingsController storageSettingsController = this.fragment.dialogProvider.get();
            StorageSettingsFallbackBinder storageSettingsFallbackBinder = new StorageSettingsFallbackBinder();
            storageSettingsController.pageSpec = storageSettingsFallbackBinder;
            storageSettingsController.titleResId = R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_TITLE;
            // Cancel has no listener. Save goes through a StorageChoiceClickListener that holds
            // this controller.
            storageSettingsController.dialogBuilder.setNegativeButton(R.string.CANCEL_BUTTON, null).setPositiveButton(R.string.SAVE, new StorageChoiceClickListener(storageSettingsController));
            ParamsBuilder2 saveBuilder = Ue3LoggingParams.builder();
            saveBuilder.clientLeafVe = EventCode.STORAGE_BUTTON_SAVE;
            Ue3LoggingParams saveParams = saveBuilder.build();
            // Each of the three validations only logs an error, and the params are still stored on
            // the controller.
            if (Strings.isNullOrEmpty(saveParams.serverEi) && Strings.isNullOrEmpty(saveParams.serverVed) && saveParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            storageSettingsController.initialParams = saveParams;
            ParamsBuilder2 phoneBuilder = Ue3LoggingParams.builder();
            phoneBuilder.clientLeafVe = EventCode.STORAGE_PHONE;
            Ue3LoggingParams phoneParams = phoneBuilder.build();
            if (Strings.isNullOrEmpty(phoneParams.serverEi) && Strings.isNullOrEmpty(phoneParams.serverVed) && phoneParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            storageSettingsController.phoneParams = phoneParams;
            ParamsBuilder2 sdCardBuilder = Ue3LoggingParams.builder();
            sdCardBuilder.clientLeafVe = EventCode.STORAGE_SD;
            Ue3LoggingParams sdCardParams = sdCardBuilder.build();
            if (Strings.isNullOrEmpty(sdCardParams.serverEi) && Strings.isNullOrEmpty(sdCardParams.serverVed) && sdCardParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            storageSettingsController.sdCardParams = sdCardParams;
            // After a save, the runnable rereads the storage setting through
            // getStorageTitleResource and puts the matching title on this preference.
            storageSettingsController.applyCallback = new SummaryUpdateRunnable(this.fragment, this.storagePreference);
            // Called last so that every field above is set before the dialog appears.
            storageSettingsController.showDialog();
            return true;
        }
        return false;
    }
}
