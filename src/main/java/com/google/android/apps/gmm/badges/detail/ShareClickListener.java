/*
 * Handles the share button by capturing the host fragment's view as an image and handing the
 * result to ShareResultRunnable.
 */
package com.google.android.apps.gmm.badges.detail;

import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.badges.layout.BadgeCardLayout;
import com.google.common.util.a.cc;

final class ShareClickListener implements View.OnClickListener {
    public final BadgeDetailsController controller;

    ShareClickListener(BadgeDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        View cardView = this.controller.fragmentHost.q();
        // With no view there is nothing to capture, so the click does nothing.
        if (cardView != null) {
            cc<Uri> imageFuture = this.controller.contributionsManager.captureToUri(cardView, BadgeCardLayout.imageStyle, "badge_share");
            // The runnable and the controller's executor are passed to the returned value's a
            // method.
            imageFuture.a(new ShareResultRunnable(this, imageFuture), this.controller.executor);
        }
    }
}
