/*
 * When the menu closes, clears the controller's popup so isVisible turns false and the next
 * getView has nothing stale to dismiss, then unbinds the controller.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

import android.widget.PopupMenu;

import com.google.android.libraries.curvular.CurvularViews;

final class SortPopupDismissListener implements PopupMenu.OnDismissListener {
    private final AbstractSortController owner;

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        this.owner.popup = null;
        CurvularViews.unbind(this.owner);
    }

    SortPopupDismissListener(AbstractSortController abstractSortController) {
        this.owner = abstractSortController;
    }
}
