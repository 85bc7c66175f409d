/*
 * Checks the location settings read after a successful login. When areSettingsEnabled accepts
 * them, the manager's current state is exited. Otherwise the settings are requested with
 * "personal_score_setup", and LocationHistoryDialogListener handles the dialog result.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.gms.udc.UdcCacheResponse;

final class SettingsCheckCallback implements ResultCallback {
    private final SettingsLoginListener loginListener;

    @Override
    public final void onResult(Object obj) {
        SettingsLoginListener settingsLoginListener = this.loginListener;
        if (PersonalScoreManager.areSettingsEnabled((UdcCacheResponse) obj)) {
            // State is not set to IDLE on this path.
            settingsLoginListener.manager.state.exit();
        } else {
            PersonalScoreManager personalScoreManager = settingsLoginListener.manager;
            personalScoreManager.consentSettings.requestSettings(PersonalScoreManager.SETTING_IDS, new LocationHistoryDialogListener(personalScoreManager), "personal_score_setup");
        }
    }

    SettingsCheckCallback(SettingsLoginListener settingsLoginListener) {
        this.loginListener = settingsLoginListener;
    }
}
