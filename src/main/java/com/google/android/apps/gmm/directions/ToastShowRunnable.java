package com.google.android.apps.gmm.directions;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Shows a long toast from a string resource. It must run on the UI thread, so callers post it with
 * runOnUiThread.
 */
final class ToastShowRunnable implements Runnable {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * The string resource to show as toast content.
     */
    private final int messageResId;

    @Override
    public final void run() {
        SavedRouteManager controller = this.controller;
        int messageResId = this.messageResId;
        BaseFragmentActivity activity = controller.activity;
        // 1 is Toast.LENGTH_LONG.
        Toast toast = Toast.makeText(activity, activity.getString(messageResId), 1);
        toast.show();
    }

    /**
     * @param controller the owning object.
     * @param messageResId the string resource to show as toast content.
     */
    ToastShowRunnable(SavedRouteManager controller, int messageResId) {
        this.controller = controller;
        this.messageResId = messageResId;
    }
}
