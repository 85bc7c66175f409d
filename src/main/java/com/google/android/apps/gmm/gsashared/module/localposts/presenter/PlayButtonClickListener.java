/*
 * Click handler for a video post that toggles the overlay controller held by the post's visibility
 * listener: a hidden overlay is shown, and a visible one is faded to alpha 0 and marked hidden.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;

final class PlayButtonClickListener implements View.OnClickListener {
    private final VideoPostItem item;

    PlayButtonClickListener(VideoPostItem videoPostItem) {
        this.item = videoPostItem;
    }

    @Override
    public final void onClick(View view) {
        HeaderFooterAnimator headerFooterAnimator = this.item.visibilityListener.controller;
        // The controller is created on the view's first attach, so clicks before that do nothing.
        if (headerFooterAnimator != null) {
            if (!headerFooterAnimator.visible) {
                headerFooterAnimator.show(true);
                return;
            }
            // The main-looper handler is created lazily. Pending messages with what 1 are removed
            // before the fade, and visible is updated by hand afterwards.
            if (headerFooterAnimator.handler == null) {
                headerFooterAnimator.handler = new Handler(Looper.getMainLooper(), headerFooterAnimator);
            }
            headerFooterAnimator.handler.removeMessages(1);
            headerFooterAnimator.animateAlpha(0.0f);
            headerFooterAnimator.visible = false;
        }
    }
}
