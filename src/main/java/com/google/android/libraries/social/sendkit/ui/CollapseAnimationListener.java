/*
 * Restores the maximizing view's inline layout once a collapse animation ends. It empties and
 * hides the overlay, then moves the send-kit view back into the content container and the message
 * bar back into the maximizing view. It reattaches the maximizing view to parentView and clears
 * the offsets, margins and background left from the expanded layout. Last, it tells the state
 * callback which kind of end occurred, hides the soft keyboard and clears the animating flag.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

final class CollapseAnimationListener extends AnimatorListenerAdapter {
    private final SendKitMaximizingView maximizingView;
    /**
     * Picks the callback fired at the end: true calls onPanelShown, false calls onEditEnd.
     */
    private final boolean notifyOnFinish;

    CollapseAnimationListener(SendKitMaximizingView sendKitMaximizingView, boolean z) {
        this.maximizingView = sendKitMaximizingView;
        this.notifyOnFinish = z;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Emptying the overlay removes the placeholder container that held the send-kit view and
        // message bar while expanded.
        this.maximizingView.overlayParent.removeAllViews();
        this.maximizingView.overlayParent.setVisibility(8);
        View self = this.maximizingView;
        // Each view is detached from whatever parent it has before being added elsewhere, because
        // addView throws IllegalStateException for a view that already has a parent.
        ViewParent ownParent = self.getParent();
        if (ownParent != null && ownParent instanceof ViewGroup) {
            ((ViewGroup) ownParent).removeView(self);
        }
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        ViewGroup contentContainer = sendKitMaximizingView.contentContainer;
        View sendKitView = sendKitMaximizingView.sendKitView;
        ViewParent sendKitViewParent = sendKitView.getParent();
        if (sendKitViewParent != null && sendKitViewParent instanceof ViewGroup) {
            ((ViewGroup) sendKitViewParent).removeView(sendKitView);
        }
        contentContainer.addView(sendKitView);
        View messageBar = this.maximizingView.messageBar;
        ViewParent messageBarParent = messageBar.getParent();
        if (messageBarParent != null && messageBarParent instanceof ViewGroup) {
            ((ViewGroup) messageBarParent).removeView(messageBar);
        }
        this.maximizingView.addView(messageBar);
        // The maximizing view can be re-added to parentView only because it was detached above.
        this.maximizingView.parentView.addView(this.maximizingView);
        this.maximizingView.parentView.setVisibility(0);
        // Zeroes the offsets that onClose derived from parentLocation, so the view sits at its
        // layout position again.
        this.maximizingView.sendKitView.setTranslationY(0.0f);
        this.maximizingView.sendKitView.setTranslationX(0.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.maximizingView.contentContainer.getLayoutParams();
        this.maximizingView.contentContainer.setBackgroundColor(ContextCompat.getColor(this.maximizingView.getContext(), this.maximizingView.settings.theme.backgroundColorRes));
        this.maximizingView.contentContainer.setTranslationX(0.0f);
        this.maximizingView.contentContainer.setTranslationY(0.0f);
        // Margins are changed on the params object the container already holds.
        marginLayoutParams.setMargins(0, 0, 0, 0);
        MaximizeCallbacks maximizeCallbacks = this.maximizingView.stateCallback;
        if (maximizeCallbacks != null) {
            if (this.notifyOnFinish) {
                maximizeCallbacks.onPanelShown();
            } else {
                maximizeCallbacks.onEditEnd();
            }
        }
        SendKitMaximizingView sendKitMaximizingView2 = this.maximizingView;
        ((InputMethodManager) sendKitMaximizingView2.getContext().getSystemService("input_method")).hideSoftInputFromWindow(sendKitMaximizingView2.overlayParent.getWindowToken(), 0);
        // Cleared only after every view is back in place; ExpandEndListener clears the same flag
        // for the opening animation.
        this.maximizingView.animating = false;
    }
}
