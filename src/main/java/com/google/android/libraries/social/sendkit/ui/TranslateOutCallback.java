/*
 * When a translate-out happens while the view is expanded, animates the SendKit view's Y
 * translation back to lastBottomInset, attaches a CollapseAnimatorListener to that animation and
 * takes focus away from the message edit text. It does nothing while collapsed.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ObjectAnimator;

final class TranslateOutCallback implements TranslateOutListener {
    private final SendKitMaximizingView maximizingView;

    TranslateOutCallback(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.TranslateOutListener
    public final void onTranslateOut() {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (sendKitMaximizingView.expanded) {
            // lastBottomInset is the value RecipientFocusChangeListener stored when the message
            // field last gained focus in the expanded state.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(sendKitMaximizingView.sendKitView, "translationY", new float[]{(float) sendKitMaximizingView.lastBottomInset});
            // The listener is added before start(), so it is registered for the whole animation.
            ofFloat.addListener(new CollapseAnimatorListener(sendKitMaximizingView));
            ofFloat.start();
            // Focus is cleared after the animation has started, so any focus-change handling runs
            // while the slide is already under way.
            sendKitMaximizingView.messageEditText.clearFocus();
        }
    }
}
