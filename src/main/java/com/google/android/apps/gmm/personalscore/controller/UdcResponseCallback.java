/*
 * Continues updateState's LOCATION_HISTORY_OFF branch once the settings are read. If
 * areSettingsEnabled accepts them, it marks the held place with TYPE_TWO, turns the feature off,
 * checks the place and returns the flow to IDLE. Otherwise it requests the settings and leaves the
 * state in place while LocationHistoryDialogListener awaits the dialog result.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.maps.entity.ColorScheme;

final class UdcResponseCallback implements ResultCallback {
    private final PersonalScoreManager manager;
    /**
     * Holds the place being set up; setPlaceStatus replaces its value before checkPlace receives
     * it.
     */
    private final ResultCallback<Place> page;

    @Override
    public final void onResult(Object obj) {
        PersonalScoreManager personalScoreManager = this.manager;
        ResultCallback<Place> resultCallback = this.page;
        if (PersonalScoreManager.areSettingsEnabled((UdcCacheResponse) obj)) {
            PersonalScoreManager.setPlaceStatus(resultCallback, ColorScheme.TYPE_TWO);
            personalScoreManager.stateProvider.get().setEnabled(false);
            personalScoreManager.stateProvider.get().checkPlace(resultCallback);
            personalScoreManager.state = ManagerState.IDLE;
            return;
        }
        personalScoreManager.consentSettings.requestSettings(PersonalScoreManager.SETTING_IDS, new LocationHistoryDialogListener(personalScoreManager), "personal_score_setup");
    }

    UdcResponseCallback(PersonalScoreManager personalScoreManager, ResultCallback<Place> resultCallback) {
        this.manager = personalScoreManager;
        this.page = resultCallback;
    }
}
