/*
 * Shows the saving-error message as a toast over the requester's activity after a failed
 * submission; duration 0 is Toast.LENGTH_SHORT. It runs on the requester's executor.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.maps.R;

final class ShowSaveErrorTask implements Runnable {
    private final ResponseListener listener;

    @Override
    public final void run() {
        BaseFragmentActivity baseActivity = this.listener.requester.activity;
        Toast.makeText(baseActivity, baseActivity.getString(R.string.VISITS_ERROR_SAVING_USER_ACTION), 0).show();
    }

    ShowSaveErrorTask(ResponseListener responseListener) {
        this.listener = responseListener;
    }
}
