/*
 * Watches children added to an ArrowViewPager and adopts any ArrowViewPrevious or ArrowViewNext
 * child as that pager's arrow. A new arrow replaces and removes the old one, gets its own
 * ArrowViewState and the shared click listener, and is raised above its siblings. The arrows are
 * then redrawn for the current item.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;
import android.view.ViewGroup;

final class ArrowViewPagerHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final ArrowViewPager pager;

    ArrowViewPagerHierarchyListener(ArrowViewPager arrowViewPager) {
        this.pager = arrowViewPager;
    }

    public final void onChildViewAdded(View view, View child) {
        // Only children added directly to this pager are handled; other views and child types are
        // ignored.
        if (view == this.pager) {
            if (child instanceof ArrowViewPager.ArrowViewPrevious) {
                View previousView = this.pager.previousView;
                // Re-adding the view that is already the arrow skips the replacement, but the
                // arrows are still refreshed.
                if (previousView != child) {
                    if (previousView != null) {
                        // The old arrow is removed so the pager holds at most one previous arrow.
                        this.pager.removeView(previousView);
                    }
                    this.pager.previousView = child;
                    // A fresh ArrowViewState is created so touch tracking follows the new view
                    // rather than the removed one.
                    this.pager.previousArrowState = new ArrowViewState(this.pager, this.pager.previousView);
                    this.pager.previousView.setOnClickListener(this.pager.clickListener);
                    ArrowViewPager arrowViewPager = this.pager;
                    // Raising the arrow keeps it drawn above the pager's content.
                    arrowViewPager.bringChildToFront(arrowViewPager.previousView);
                }
                ArrowViewPager arrowViewPager2 = this.pager;
                arrowViewPager2.updateArrows(arrowViewPager2.viewPager.b());
            } else if (!(child instanceof ArrowViewPager.ArrowViewNext)) {
            } else {
                if (this.pager.nextView != child) {
                    if (this.pager.nextView != null) {
                        this.pager.removeView(this.pager.nextView);
                    }
                    this.pager.nextView = child;
                    this.pager.nextArrowState = new ArrowViewState(this.pager, this.pager.nextView);
                    this.pager.nextView.setOnClickListener(this.pager.clickListener);
                    ArrowViewPager arrowViewPager3 = this.pager;
                    arrowViewPager3.bringChildToFront(arrowViewPager3.nextView);
                }
                ArrowViewPager arrowViewPager4 = this.pager;
                arrowViewPager4.updateArrows(arrowViewPager4.viewPager.b());
            }
        }
    }

    /**
     * Removals are ignored, so the arrow fields keep pointing at a view even after it leaves the
     * pager.
     */
    public final void onChildViewRemoved(View view, View view2) {
    }
}
