/*
 * Runs after a collapse animation ends. It un-expands the autocomplete view. On API levels above
 * 26 only, it also reports edit start and posts a task that hides the soft keyboard.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final SendKitMaximizingView maximizingView;

    CollapseAnimatorListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.maximizingView.sendKitView.autocompleteView.setExpanded(false);
        if (Build.VERSION.SDK_INT > 26) {
            MaximizeCallbacks maximizeCallbacks = this.maximizingView.stateCallback;
            if (maximizeCallbacks != null) {
                maximizeCallbacks.onEditStart();
            }
            // Posting to the overlay's message queue defers the keyboard hiding until messages
            // already queued on that thread have run.
            this.maximizingView.overlayParent.post(new HideKeyboardAfterCollapse(this));
        }
    }
}
