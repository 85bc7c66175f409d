/*
 * Finishes a collapse animation. Unless the animation was cancelled or the item was selected again
 * in the meantime, it restores both blocks to full alpha, settles the item in state 2
 * (STATE_DEFAULT) and scrolls to the item's position.
 */
package com.google.android.apps.gmm.car.views.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.view.ac;
import android.support.v7.widget.fg;
import android.view.View;

final class CollapseEndListener extends AnimatorListenerAdapter {
    /**
     * Android calls onAnimationCancel before onAnimationEnd when an animation is cancelled. The
     * controller cancels a running animation before starting a new one, so this flag makes the end
     * handler skip the stale run.
     */
    private boolean cancelled;
    private final ExpandAnimationController owner;
    private final View collapsedView;
    private final View expandedView;
    private final fg viewHolder;

    CollapseEndListener(ExpandAnimationController owner, View collapsedView, View expandedView, fg viewHolder) {
        this.owner = owner;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // If the item was expanded again while it was collapsing, the newer expand owns the views,
        // so nothing here is touched.
        if(!this.cancelled && !this.owner.item.isSelected().booleanValue()) {
            this.collapsedView.setAlpha(1.0F);
            this.expandedView.setAlpha(1.0F);
            this.owner.item.setState(2, false);
            View itemView = this.viewHolder.c;
            // Calls viewHolder.a(true) under the same condition that the controller's expand path
            // negates before calling a(false), so the two calls form a pair.
            if((this.viewHolder.d & 16) != 0 || ac.e(itemView)) {
                this.viewHolder.a(true);
            }

            ExpandAnimationController controller = this.owner;
            controller.scrollCallback.scrollToPosition(controller.position);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }
}
