/*
 * Animates a card in a RecyclerView when its item moves to expanded (3) or collapsed (1); other
 * states are ignored. For either transition it gets the holder at the item's position and finds
 * the container and both blocks by CardLayoutSpec's ids. It builds a set of animations that
 * changes the container's height and cross-fades the blocks. ExpandEndListener or
 * CollapseEndListener then settles the item in state 4 or 2 and scrolls. Only the most recent
 * animation is tracked, and it is cancelled if still running when a new one is built.
 */
package com.google.android.apps.gmm.car.views.expandable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.view.ac;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

public class ExpandAnimationController implements StateListener {
    /**
     * One shared instance; HeightProperty holds no per-view state.
     */
    private static final HeightProperty heightProperty;
    public final ExpandableItem<?, ?> item;
    @f.a.a_2
    private Animator runningAnimator;
    public final int position;
    private final int columnCount;
    public final RecyclerView recyclerView;
    public final ScrollCallback scrollCallback;

    public ExpandAnimationController(ExpandableItem<?, ?> item, int position, RecyclerView recyclerView, ScrollCallback scrollCallback) {
        this.item = item;
        this.position = position;
        // Fixed at 3. It is used only to find the start of the row when collapsing with animation.
        this.columnCount = 3;
        if(recyclerView == null) {
            throw new NullPointerException();
        } else {
            this.recyclerView = recyclerView;
            if(scrollCallback == null) {
                throw new NullPointerException();
            } else {
                this.scrollCallback = scrollCallback;
            }
        }
    }

    @Override
    public final void onStateChanged(int newState, boolean animate) {
        fg holder;
        if(newState == 3) {
            // When recyclerView.e returns null for this position, there is no view to animate, so
            // the item is collapsed without animation. That collapse re-enters this method with
            // state 1. If the holder is still null there, that branch sets state 2 and scrolls.
            holder = this.recyclerView.e(this.position);
            if(holder == null) {
                this.item.collapse(false);
            } else {
                RecyclerView recycler = this.recyclerView;
                int targetPosition = this.position;
                el layoutManager = recycler.y;
                if(layoutManager != null) {
                    layoutManager.a(recycler, targetPosition);
                }

                // The same condition, without the negation, makes CollapseEndListener call
                // holder.a(true) later.
                if((holder.d & 16) == 0 && !ac.e(holder.c)) {
                    holder.a(false);
                }

                this.scrollCallback.scrollToPosition(this.position);
                View container = holder.c.findViewById(CardLayoutSpec.CONTAINER_ID);
                View secondary = container.findViewById(CardLayoutSpec.SECONDARY_ID);
                View primary = container.findViewById(CardLayoutSpec.PRIMARY_ID);
                // Expanding grows or shrinks the container to the SECONDARY_ID block's layout
                // height. Secondary is passed in the fade-in slot and primary in the fade-out
                // slot.
                int targetHeight = secondary.getLayoutParams().height;
                // this.position is never negative, so createAnimatorSet always calls
                // layoutManager.a with it on expand.
                AnimatorSet animation = this.createAnimatorSet(container, secondary, primary, targetHeight, this.position);
                animation.addListener(new ExpandEndListener(this, secondary, primary));
                this.runningAnimator = animation;
                animation.start();
            }
        } else if(newState == 1) {
            int scrollPosition;
            // With animation, the target is the first position of this item's row. For example,
            // position 7 with 3 columns gives 7 - 7 % 3 = 6. Without animation, -1 makes
            // createAnimatorSet skip the layoutManager call.
            if(animate) {
                // First item of the row that holds this position.
                scrollPosition = this.position - this.position % this.columnCount;
            } else {
                scrollPosition = -1;
            }

            holder = this.recyclerView.e(this.position);
            // With no holder, the animation is skipped and the item goes straight to state 2.
            // Nothing else would settle it, since only CollapseEndListener does that.
            if(holder == null) {
                this.item.setState(2, false);
                this.scrollCallback.scrollToPosition(this.position);
            } else {
                this.scrollCallback.scrollToPosition(this.position);
                View container = holder.c.findViewById(CardLayoutSpec.CONTAINER_ID);
                View primary = container.findViewById(CardLayoutSpec.PRIMARY_ID);
                View secondary = container.findViewById(CardLayoutSpec.SECONDARY_ID);
                // Collapsing animates the container to the PRIMARY_ID block's layout height.
                // Primary fades in and secondary fades out, the reverse of the expand call.
                int targetHeight = primary.getLayoutParams().height;
                AnimatorSet animation = this.createAnimatorSet(container, primary, secondary, targetHeight, scrollPosition);
                animation.addListener(new CollapseEndListener(this, primary, secondary, holder));
                this.runningAnimator = animation;
                animation.start();
            }
        }

    }

    /**
     * Builds three 200 ms animations. The height change and the fade-out of expandedContent start
     * together. The fade-in of collapsedContent starts after a 200 ms delay, so the whole set runs
     * 400 ms. Both alphas are set before the animators are built, so the first frame starts from
     * full and zero alpha.
     */
    private final AnimatorSet createAnimatorSet(View container, View collapsedContent, View expandedContent, int expandedContentHeight, int scrollPosition) {
        if(scrollPosition >= 0) {
            RecyclerView recycler = this.recyclerView;
            el layoutManager = recycler.y;
            if(layoutManager != null) {
                layoutManager.a(recycler, scrollPosition);
            }
        }

        // Cancelling the previous set stops two animations from driving the same container. It
        // also sets the old end listener's cancelled flag, so that listener does not overwrite the
        // new state.
        Animator previous = this.runningAnimator;
        if(previous != null && previous.isRunning()) {
            this.runningAnimator.cancel();
        }

        // With a single target value, ObjectAnimator starts from the current value that
        // HeightProperty.get returns, the view's measured height.
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(container, heightProperty, new int[]{expandedContentHeight});
        heightAnimator.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        heightAnimator.setDuration(200L);
        expandedContent.setAlpha(1.0F);
        ValueAnimator fadeOut = ObjectAnimator.ofFloat(expandedContent, View.ALPHA, new float[]{1.0F, 0.0F});
        fadeOut.setDuration(200L);
        // When the fade-out ends, focus moves from the fading view to the fading-in one, if the
        // fading view held it.
        fadeOut.addListener(new FocusRestoreListener(collapsedContent, expandedContent));
        collapsedContent.setAlpha(0.0F);
        ValueAnimator fadeIn = ObjectAnimator.ofFloat(collapsedContent, View.ALPHA, new float[]{0.0F, 1.0F});
        fadeIn.setStartDelay(200L);
        fadeIn.setDuration(200L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{heightAnimator, fadeOut, fadeIn});
        return animatorSet;
    }

    static {
        heightProperty = new HeightProperty();
    }
}
