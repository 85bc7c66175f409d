/*
 * Handles a click on the download-options entry when the fragment's aC check passes. It logs
 * params for the download options element and reads the Wi-Fi-only setting. It then shows a
 * single-choice dialog with the two network options, preselecting the one that matches the
 * setting. Picking an item goes to a NoOpClickListener; Save goes to a WifiOnlyClickListener given
 * the fragment, the value read here and this preference. If the aC check fails, the click returns
 * false.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Opens a dialog for the user to select the Wi-Fi option.
 */
final class DownloadPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private final OfflineMapsSettingsFragment fragment;
    private final BlueSummaryPreference downloadPreference;

    DownloadPreferenceClickListener(OfflineMapsSettingsFragment fragment, BlueSummaryPreference downloadPreference) {
        this.fragment = fragment;
        this.downloadPreference = downloadPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean z;
        if (this.fragment.aC) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.DOWNLOAD_OPTIONS;
            Ue3LoggingParams params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            // Only params are logged here, with no user action event, unlike the two switch
            // listeners.
            this.fragment.eventLogger.logParams(params);
            final BlueSummaryPreference blueSummaryPreference = this.downloadPreference;
            final OfflineMapsSettingsFragment offlineMapsSettingsFragment = this.fragment;
            // Item order must match the checked index passed below: index 0 is Wi-Fi only and
            // index 1 is Wi-Fi or network.
            final CharSequence[] charSequenceArr = new CharSequence[]{this.fragment.i().getString(R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_WIFI_ONLY), this.fragment.i().getString(R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_WIFI_OR_NETWORK)};
            OfflineSwitch offlineSwitch = this.fragment.offlineSettings;
            // Uses the same default as the summary in ScreenUpdateRunnable. For example, an unset
            // flag with enabled true preselects index 0.
            if (offlineSwitch.preferences.getBoolean(SettingKey.offlineDownloadWifiOnly, offlineSwitch.enabled)) {
                z = true;
            } else {
                z = false;
            }
            // The checked item is 0 when z is true and 1 when it is false. Cancel has no listener.
            // Save builds its WifiOnlyClickListener with z as it was read before the dialog
            // opened, not with the item picked.
            new AlertDialog.Builder(this.fragment.z_3 == null ? null : (FragmentActivity) this.fragment.z_3.a).setTitle(R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_TITLE).setSingleChoiceItems(charSequenceArr, !z ? 1 : 0, new NoOpClickListener()).setNegativeButton(R.string.CANCEL_BUTTON, null).setPositiveButton(R.string.SAVE, new WifiOnlyClickListener(offlineMapsSettingsFragment, z, blueSummaryPreference)).show();
            return true;
        }
        return false;
    }
}
