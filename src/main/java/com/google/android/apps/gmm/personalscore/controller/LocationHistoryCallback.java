/*
 * Handles the settings that are read again after the location history dialog returns OK. If
 * areSettingsEnabled accepts the response, it logs an event and calls exit() on the manager's
 * current state. Otherwise it shows the negative-action toast and sets the manager to IDLE.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.common.logging.y;

final class LocationHistoryCallback implements ResultCallback {
    private final LocationHistoryDialogListener dialogListener;

    @Override
    public final void onResult(Object obj) {
        LocationHistoryDialogListener locationHistoryDialogListener = this.dialogListener;
        if (PersonalScoreManager.areSettingsEnabled((UdcCacheResponse) obj)) {
            locationHistoryDialogListener.manager.eventLogger.logEvent(y.bW, null);
            // The state is not reset to IDLE on this path, so the exited state stays assigned.
            locationHistoryDialogListener.manager.state.exit();
            return;
        }
        locationHistoryDialogListener.manager.executor.execute(new ToastRunnable(locationHistoryDialogListener.manager, R.string.PERSONAL_SCORE_LH_NEGATIVE_ACTION));
        locationHistoryDialogListener.manager.state = ManagerState.IDLE;
    }

    LocationHistoryCallback(LocationHistoryDialogListener locationHistoryDialogListener) {
        this.dialogListener = locationHistoryDialogListener;
    }
}
