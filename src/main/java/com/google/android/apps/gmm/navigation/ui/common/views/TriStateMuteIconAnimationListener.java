/*
 * When the animation ends, scans the view's children in index order. It sends a focus
 * accessibility event (type 8) from the first child that is itself a TriStateMuteIconView, then
 * stops. If no child qualifies, no event is sent.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TriStateMuteIconAnimationListener extends AnimatorListenerAdapter {
    private final TriStateMuteIconView view;

    TriStateMuteIconAnimationListener(TriStateMuteIconView view2) {
        this.view = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        for (int i = 0; i < this.view.getChildCount(); i++) {
            if ((this.view.getChildAt(i) instanceof TriStateMuteIconView)) {
                ((TriStateMuteIconView) this.view.getChildAt(i)).sendAccessibilityEvent(8);
                return;
            }
        }
    }
}
