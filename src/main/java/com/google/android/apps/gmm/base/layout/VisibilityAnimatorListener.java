/*
 * Listens to an AnimatedViewGroup's show or hide animation. At the start of a show it makes
 * eligible children visible. At the end of a hide it makes them INVISIBLE, notifies the owner,
 * runs the end action and clears the owner's animator. A cancel runs only the cancel action here,
 * but Android's Animator then also calls onAnimationEnd.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    private final Runnable cancelAction;
    private final Runnable endAction;
    private final AnimatedViewGroup owner;
    private final boolean show;

    VisibilityAnimatorListener(AnimatedViewGroup animatedViewGroup, boolean show, Runnable endAction,
        Runnable cancelAction) {
        this.owner = animatedViewGroup;
        this.show = show;
        this.endAction = endAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.show) {
            for (ChildLayoutInfo childLayoutInfo : this.owner.children) {
                // Looks the view up lazily from its root and caches it. A view that is still
                // missing is skipped.
                if (childLayoutInfo.view == null) {
                    childLayoutInfo.view = childLayoutInfo.root.findViewById(childLayoutInfo.viewId);
                }
                View view = childLayoutInfo.view;
                // Only children whose visibilityMode is 0 are set to VISIBLE (0) before the show
                // animation runs.
                if (view != null && childLayoutInfo.visibilityMode == 0) {
                    view.setVisibility(0);
                }
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.show) {
            for (ChildLayoutInfo childLayoutInfo : this.owner.children) {
                if (childLayoutInfo.view == null) {
                    childLayoutInfo.view = childLayoutInfo.root.findViewById(childLayoutInfo.viewId);
                }
                View view = childLayoutInfo.view;
                if (view != null && view.getVisibility() == 0) {
                    // INVISIBLE (4) keeps each child's layout space. Only children that are
                    // currently VISIBLE are changed.
                    view.setVisibility(4);
                }
            }
        }
        // Runs on both ending and cancel, because a cancel is followed by onAnimationEnd.
        this.owner.animationListener.onAnimationFinished();
        if (this.endAction != null) {
            this.endAction.run();
        }
        // Cleared last, after the end action, so the owner no longer holds a finished animator.
        this.owner.animator = null;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Runs before onAnimationEnd, so on a cancel this action precedes the end action.
        if (this.cancelAction != null) {
            this.cancelAction.run();
        }
    }
}
