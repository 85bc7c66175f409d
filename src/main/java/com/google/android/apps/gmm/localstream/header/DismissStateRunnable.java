/*
 * Resets the local stream card state after an exit, in a fixed order: it clears the model's
 * selected item, unbinds the bottom bar and refreshes the owner's search provider.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.localstream.model.LocalStreamMainModel;
import com.google.android.libraries.curvular.CurvularViews;

final class DismissStateRunnable implements Runnable {
    private final CardExitAnimator owner;

    private final LocalStreamMainModel state;

    @Override
    public final void run() {
        CardExitAnimator animator = this.owner;
        LocalStreamMainModel model = this.state;
        model.setSelectedItem(null);
        CurvularViews.unbind(model.getBottomBar());
        animator.owner.searchProvider.get().refresh();
        // The owner's animating flag is cleared last, after the model reset and the search
        // refresh.
        animator.owner.animating = false;
    }

    DismissStateRunnable(CardExitAnimator owner, LocalStreamMainModel state) {
        this.owner = owner;
        this.state = state;
    }
}
