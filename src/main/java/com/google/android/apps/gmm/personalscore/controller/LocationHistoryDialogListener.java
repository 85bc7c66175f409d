/*
 * Receives the result of the LOCATION_HISTORY_DIALOG activity request made by the settings
 * callbacks. On OK it reads the settings again and hands them to LocationHistoryCallback, wrapped
 * in ExceptionHandlingCallback. On cancel it shows a toast and returns the manager to IDLE.
 */
package com.google.android.apps.gmm.personalscore.controller;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.maps.R;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

final class LocationHistoryDialogListener implements ActivityResultHandler {
    public final transient PersonalScoreManager manager;

    public LocationHistoryDialogListener(PersonalScoreManager personalScoreManager) {
        this.manager = personalScoreManager;
    }

    @Override
    public final ActivityRequestType getRequestType() {
        return ActivityRequestType.LOCATION_HISTORY_DIALOG;
    }

    @Override
    public final void onResult(Activity activity, int i, Intent intent) {
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code leaves the manager
        // state unchanged.
        if (i == -1) {
            ListenableFuture fetchUdcSettings = this.manager.fetchUdcSettings();
            fetchUdcSettings.addListener(new bl(fetchUdcSettings, new ExceptionHandlingCallback(this.manager, new LocationHistoryCallback(this))), ax.INSTANCE);
        } else if (i == 0) {
            this.manager.executor.execute(new ToastRunnable(this.manager, R.string.PERSONAL_SCORE_LH_NEGATIVE_ACTION));
            this.manager.state = ManagerState.IDLE;
        }
    }
}
