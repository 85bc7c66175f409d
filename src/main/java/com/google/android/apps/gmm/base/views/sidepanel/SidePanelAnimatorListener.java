/*
 * Keeps the panel's animator field pointing at the running animation: on start it cancels the
 * panel's previous animation and registers this one, and on end it clears the field.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SidePanelAnimatorListener extends AnimatorListenerAdapter
{

    SidePanelAnimatorListener(SidePanelAnimator sidePanelAnimator) {
        animator = sidePanelAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator1) {
        if (animator.panel.animator != null) {
            // Cancelling the old animator fires its onAnimationEnd, which nulls the field, so the
            // assignment below has to come after it.
            animator.panel.animator.cancel();
        }
        animator.panel.animator = (SidePanelAnimator)animator1;
    }

    @Override
    public final void onAnimationEnd(Animator animator1) {
        // Also reached after a cancel, so a cancelled animation no longer counts as the panel's
        // animator.
        animator.panel.animator = null;
    }

    private final SidePanelAnimator animator;
}
