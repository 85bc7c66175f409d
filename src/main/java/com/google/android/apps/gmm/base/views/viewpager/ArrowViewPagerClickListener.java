/*
 * Turns taps on the pager's previous and next arrow views into one-page moves of the inner pager.
 * The pager's direction field is set to PREVIOUS or NEXT before the current item changes.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;

final class ArrowViewPagerClickListener implements View.OnClickListener {
    private final ArrowViewPager pager;

    ArrowViewPagerClickListener(ArrowViewPager arrowViewPager) {
        this.pager = arrowViewPager;
    }

    public final void onClick(View view) {
        if (view == this.pager.previousView) {
            this.pager.direction = ArrowDirection.PREVIOUS;
            // No bounds are checked here; at item 0 this requests item -1, and any clamping is
            // left to setCurrentItem.
            this.pager.viewPager.setCurrentItem(this.pager.viewPager.b() - 1);
        }
        if (view == this.pager.nextView) {
            this.pager.direction = ArrowDirection.NEXT;
            this.pager.viewPager.setCurrentItem(this.pager.viewPager.b() + 1);
        }
    }
}
