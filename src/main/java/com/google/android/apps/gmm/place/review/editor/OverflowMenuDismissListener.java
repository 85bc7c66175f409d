/*
 * Clears the page view's sortDialog reference when the popup menu is dismissed, so the page stops
 * holding the closed menu.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.widget.PopupMenu;

final class OverflowMenuDismissListener implements PopupMenu.OnDismissListener {
    private final ReviewPageView controller;

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        this.controller.sortDialog = null;
    }

    OverflowMenuDismissListener(ReviewPageView reviewPageView) {
        this.controller = reviewPageView;
    }
}
