/*
 * Handles page selection for a PagerViewModel by reading and writing its public fields directly. A
 * selection that is not user-initiated, repeats the current page, comes with no event logger or
 * finds the previous index out of range only records the new position. A user swipe logs a SWIPE
 * action with the first item of the page being left, then stores the position, notifies the page
 * listener and unbinds the view model.
 */
package com.google.android.apps.gmm.base.pager;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class PagerPageListener implements PageSelectionListener {
    private final PagerViewModel viewModel;

    PagerPageListener(PagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPageSelected(int position, boolean userInitiated) {
        PagerViewModel viewModel = this.viewModel;
        if (viewModel.eventHandler == null || !userInitiated || position == viewModel.selectedIndex
                || viewModel.selectedIndex < 0 || viewModel.selectedIndex >= viewModel.pages.size()) {
            viewModel.selectedIndex = position;
            return;
        }
        // Example: moving from index 1 to 2 logs LEFT, and from 2 to 1 logs RIGHT.
        DirectionalMovement direction =
                position > viewModel.selectedIndex ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT;
        PagerViewModel current = viewModel;
        // Reads the page being left, so the logged annotation belongs to it; the range check above
        // keeps selectedIndex inside pages here.
        GroupModel page = current.pages.get(current.selectedIndex);
        if (page == null || page.getChildItems().size() == 0) {
            return;
        }
        ItemBase item = page.getChildItems().get(0);
        // Only a non-null annotation other than EMPTY is logged; the position update below runs
        // either way.
        if (item != null && item.getAnnotation() != null
                && item.getAnnotation() != Ue3LoggingParams.EMPTY) {
            viewModel.eventHandler.logUserAction(new UserActionEvent(bw.SWIPE, direction),
                    item.getAnnotation());
        }
        PagerViewModel target = viewModel;
        target.selectedIndex = position;
        PageChangeListener listener = target.pageListener;
        if (listener != null) {
            listener.onPageChanged(position);
        }
        PagerViewModel refreshed = viewModel;
        DefaultBase base = refreshed.base;
        CurvularViews.unbind(refreshed);
    }

    @Override
    public final void onPageScrolled(int position) {
    }
}
