/*
 * Finishes an expand animation. Unless the animation was cancelled, it restores both blocks to
 * full alpha. If the item lost its selection during the animation, it collapses the item without
 * animation. Otherwise it settles the item in state 4 (STATE_FOCUSED), may call the layout
 * manager's a with the item's position, and then scrolls to that position.
 */
package com.google.android.apps.gmm.car.views.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.view.View;

import com.google.android.apps.auto.sdk.ui.c_2;

final class ExpandEndListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel, which Android calls before onAnimationEnd on a cancelled run, so a
     * superseded expand does nothing.
     */
    private boolean cancelled;
    private final ExpandAnimationController owner;
    /**
     * The controller passes the SECONDARY_ID block here and the PRIMARY_ID block as expandedView.
     */
    private final View collapsedView;
    private final View expandedView;

    ExpandEndListener(ExpandAnimationController owner, View collapsedView, View expandedView) {
        this.owner = owner;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(!this.cancelled) {
            this.collapsedView.setAlpha(1.0F);
            this.expandedView.setAlpha(1.0F);
            // Another item may have been selected while this one was expanding. collapse(false)
            // then takes the collapse path with no row scroll.
            if(!this.owner.item.isSelected().booleanValue()) {
                this.owner.item.collapse(false);
            } else {
                this.owner.item.setState(4, false);
                boolean hasFocus = this.collapsedView.hasFocus();
                scrollIntoView: {
                    el layoutManager;
                    // If focus is not inside collapsedView and the layout manager is a c_2, the
                    // layout manager call runs only when the position lies within the positions of
                    // the views returned by j() and k(), allowing one past the last. For example,
                    // with 3 and 8, positions 3 to 9 proceed and 10 skips. If focus is inside
                    // collapsedView, the call always runs. If focus is elsewhere and the manager
                    // is another type, the call is skipped.
                    if(!hasFocus && (layoutManager = this.owner.recyclerView.y) instanceof c_2) {
                        if(layoutManager == null) {
                            throw new NullPointerException();
                        }

                        c_2 pagedLayoutManager = (c_2) layoutManager;
                        View firstVisibleChild = pagedLayoutManager.j();
                        int firstVisible = RecyclerView.d(firstVisibleChild);
                        View lastVisibleChild = pagedLayoutManager.k();
                        int lastVisible = RecyclerView.d(lastVisibleChild);
                        int itemPosition = this.owner.position;
                        // Only scroll when the item is within the visible page (or just past it).
                        if(itemPosition < firstVisible || itemPosition > lastVisible + 1) {
                            break scrollIntoView;
                        }
                    } else if(!hasFocus) {
                        break scrollIntoView;
                    }

                    ExpandAnimationController controller = this.owner;
                    RecyclerView recycler = controller.recyclerView;
                    int targetPosition = controller.position;
                    el targetLayoutManager = recycler.y;
                    if(targetLayoutManager != null) {
                        targetLayoutManager.a(recycler, targetPosition);
                    }
                }

                ExpandAnimationController controller = this.owner;
                // On the selected path this scroll always runs, whether or not the layout manager
                // call was skipped.
                controller.scrollCallback.scrollToPosition(controller.position);
            }
        }

    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }
}
