/*
 * When the overflow menu of a ReviewOverflowActions opens, announces that for accessibility from
 * whichever view in the owner's activity currently has focus.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.maps.R;

/** Announces the opened overflow menu for accessibility. */
final class OverflowMenuCallbacks implements ActionCallback {
    
    private final ReviewOverflowActions owner;
    
    OverflowMenuCallbacks(ReviewOverflowActions owner) {
        this.owner = owner;
    }

    @Override
	public final void onAction() {
		final View currentFocus = this.owner.fragment.getCurrentFocus();
		// With no focused view there is nothing to announce from, so the announcement is skipped
		// silently.
		if (currentFocus != null) {
			currentFocus.announceForAccessibility(this.owner.fragment
					.getString(R.string.OVERFLOW_MENU_OPENED_ACCESSIBILITY));
		}
	}
}
