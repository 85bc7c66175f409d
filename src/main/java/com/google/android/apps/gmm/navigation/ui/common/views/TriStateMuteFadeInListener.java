/*
 * When the fade-in ends, shows the static icon again (visibility 0 is View.VISIBLE). If an
 * announcement is pending, it also sends accessibility event type 8, TYPE_VIEW_FOCUSED, from that
 * icon.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TriStateMuteFadeInListener extends AnimatorListenerAdapter {
    private final TriStateMuteIconView view;

    TriStateMuteFadeInListener(TriStateMuteIconView view2) {
        this.view = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.view.staticView != null) {
            this.view.staticView.setVisibility(0);
            if (this.view.announcement != null) {
                this.view.staticView.sendAccessibilityEvent(8);
            }
        }
    }
}
