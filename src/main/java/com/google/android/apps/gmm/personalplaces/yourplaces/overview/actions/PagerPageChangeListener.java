/*
 * Translates user page selections on an ItemPager into one-step moves of its controller's
 * selection and its currentPage counter.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.directions.DirectionalMovement;

final class PagerPageChangeListener implements PageSelectionListener {

    private final ItemPager pager;

    PagerPageChangeListener(ItemPager carousel) {
        this.pager = carousel;
    }

    @Override
    public final void onPageScrolled(int pos) {
    }

    @Override
    public final void onPageSelected(int position, boolean fromUser) {
        ItemPager pager = this.pager;
        // Programmatic selections and reselecting the current page are ignored.
        if (fromUser && position != pager.currentPage) {
            DirectionalMovement movement = position > pager.currentPage
                    ? DirectionalMovement.LEFT
                    : DirectionalMovement.RIGHT;
            // Positions outside the controller's toggle range change nothing.
            if (position >= 0 && position < pager.controller.getToggles().size()) {
                if (movement == DirectionalMovement.LEFT) {
                    // Only one step is taken whatever the jump: with currentPage 1, selecting page
                    // 3 calls refresh once and leaves currentPage at 2.
                    pager.controller.refresh();
                    pager.currentPage++;
                } else {
                    pager.controller.clearSelection();
                    pager.currentPage--;
                }
                CurvularViews.unbind(pager);
                CurvularViews.unbind(pager.controller);
            }
        }
    }
}
