/*
 * When the message field reports the Done action (6) while the maximizing view is expanded, slides
 * the send-kit view to lastBottomInset and lets ImeCollapseAnimatorListener finish the collapse;
 * any other action does nothing.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import android.widget.TextView;

final class ImeActionListener implements TextView.OnEditorActionListener {
    public final SendKitMaximizingView maximizingView;

    ImeActionListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 6 && this.maximizingView.expanded) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.maximizingView.sendKitView, "translationY", new float[]{(float) this.maximizingView.lastBottomInset});
            ofFloat.addListener(new ImeCollapseAnimatorListener(this));
            ofFloat.start();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
