/*
 * Handles clicks in the draft review's overflow menu: the delete item logs the host's click
 * params, when they are set, and then runs the host's delete callback.
 */
package com.google.android.apps.gmm.review.compose;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;

final class DeleteDraftMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final DraftReviewViewModel host;

    DeleteDraftMenuListener(DraftReviewViewModel host2) {
        this.host = host2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DraftReviewViewModel host2 = this.host;
        // Items with any other id are ignored, yet true is still returned, so every click counts
        // as consumed.
        switch (item.getItemId()) {
            case R.string.DELETE_DRAFT_REVIEW:
                Ue3LoggingParams ue3Params = host2.clickUe3Params;
                if (ue3Params != null) {
                    host2.uiEventLogger.logParams(ue3Params);
                }
                host2.onDelete.run();
                break;
        }
        return true;
    }
}
