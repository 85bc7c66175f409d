/*
 * Resets the bubble controller only when the animator it listens to is cancelled. It clears the
 * bubble view, pending item and add-pending flag, then passes the controller to
 * CurvularViews.unbind; a normal end and the adapter's other callbacks are left as no-ops.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class SlideCancelListener extends AnimatorListenerAdapter {
    private final ShortlistBubbleController owner;
    SlideCancelListener(ShortlistBubbleController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ShortlistBubbleController shortlistBubbleController = this.owner;
        shortlistBubbleController.bubbleView = null;
        shortlistBubbleController.shortlistItem = null;
        shortlistBubbleController.addPending = false;
        DefaultBase viewBinder = shortlistBubbleController.defaultBase;
        CurvularViews.unbind(shortlistBubbleController);
    }
}
