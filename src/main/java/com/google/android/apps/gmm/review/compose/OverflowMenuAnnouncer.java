/*
 * Set as the draft review menu's dismiss callback; when run, it announces the overflow-menu-opened
 * string from the activity's currently focused view.
 */
package com.google.android.apps.gmm.review.compose;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.maps.R;

final class OverflowMenuAnnouncer implements ActionCallback {
    private final DraftReviewViewModel host;

    OverflowMenuAnnouncer(DraftReviewViewModel host2) {
        this.host = host2;
    }

    @Override // com.google.android.apps.gmm.base.views.header.ActionCallback
    public final void onAction() {
        View currentFocus = this.host.activity.getCurrentFocus();
        // With no focused view, nothing is announced.
        if (currentFocus != null) {
            currentFocus.announceForAccessibility(this.host.activity.getString(R.string.OVERFLOW_MENU_OPENED_ACCESSIBILITY));
        }
    }
}
