/*
 * Finishes a badge share. Once the capture result is done and is not Uri.EMPTY, and the activity
 * is started, it passes the image URI string and the share presenter's text to the controller's
 * sharer.
 */
package com.google.android.apps.gmm.badges.detail;

import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

final class ShareResultRunnable implements Runnable {
    private final cc future;
    private final ShareClickListener shareListener;

    @Override
    public final void run() {
        ShareClickListener shareClickListener = this.shareListener;
        cc result = this.future;
        if (result.isDone()) {
            // An empty URI or an activity that is not started ends the share silently.
            if (!((Uri) bk.a(result)).equals(Uri.EMPTY)) {
                BadgeDetailsController badgeDetailsController = shareClickListener.controller;
                if (((BaseFragmentActivity) badgeDetailsController.fragment).started) {
                    badgeDetailsController.sharingManager.shareImage(((Uri) bk.a(result)).toString(), shareClickListener.controller.badgeDetailsModel.getText().toString());
                }
            }
        }
    }

    ShareResultRunnable(ShareClickListener shareListener, cc future) {
        this.shareListener = shareListener;
        this.future = future;
    }
}
