/*
 * Runs on the controller's executor when a started download finishes. For an active fragment it
 * shows a cannot-save snackbar only on failure, then calls c() on the fragment's host and clears
 * downloadStarted so getTitle and isLoading return to their idle values. An inactive fragment gets
 * nothing and the flag stays set.
 */
package com.google.android.apps.gmm.offline.select;

import android.support.design.widget.Snackbar;
import android.view.InflateException;
import android.view.View;

import com.google.android.apps.maps.R;

final class DownloadSaveFailedTask implements Runnable {

    private final DownloadListener listener;
    private final boolean success;

    DownloadSaveFailedTask(DownloadListener listener, boolean success) {
        this.listener = listener;
        this.success = success;
    }

    @Override
    public final void run() {
        DownloadListener listener = this.listener;
        boolean success = this.success;
        OfflineSelectionController controller = listener.controller;
        if (controller.fragment.active) {
            if (!success) {
                // An InflateException from building the snackbar is swallowed so the host call and
                // the flag reset below still run.
                try {
                    View contentView = controller.activity.findViewById(android.R.id.content);
                    Snackbar snackbar = Snackbar.make(contentView, R.string.OFFLINE_MAPS_CANNOT_SAVE_OFFLINE, 0);
                    snackbar.show();
                } catch (InflateException ignore) {
                }
            }
            android.support.v4.app.ad host = controller.fragment.u_3;
            // A missing host throws here, which leaves downloadStarted true.
            if (host == null) {throw new NullPointerException();}
            android.support.v4.app.z hostActivity = (android.support.v4.app.z) host;
            hostActivity.c();
            controller = listener.controller;
            controller.downloadStarted = false;
        }
    }
}
