/*
 * Accessibility callback that, on action, announces the OVERFLOW_MENU_OPENED_ACCESSIBILITY string
 * through whichever view of the ReviewActions activity has focus.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.maps.R;

final class OverflowMenuAnnouncer implements ActionCallback {
    private final ReviewActions fragment;

    OverflowMenuAnnouncer(ReviewActions reviewActions) {
        this.fragment = reviewActions;
    }

    @Override
    public final void onAction() {
        View currentFocus = fragment.activity.getCurrentFocus();
        // With no focused view, the announcement is skipped without error.
        if (currentFocus != null) {
            currentFocus.announceForAccessibility(fragment.activity.getString(R.string.OVERFLOW_MENU_OPENED_ACCESSIBILITY));
        }
    }
}
