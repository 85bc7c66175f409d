/*
 * When run, clears the controller's bubble view, pending shortlist item and add-pending flag, and
 * only then passes the controller to CurvularViews.unbind, returning it to its idle state.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.libraries.curvular.CurvularViews;

final class ResetStateRunnable implements Runnable {
    private final ShortlistBubbleController owner;
    ResetStateRunnable(ShortlistBubbleController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ShortlistBubbleController shortlistBubbleController = this.owner;
        shortlistBubbleController.bubbleView = null;
        shortlistBubbleController.shortlistItem = null;
        shortlistBubbleController.addPending = false;
        CurvularViews.unbind(shortlistBubbleController);
    }
}
