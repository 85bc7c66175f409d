/*
 * On each click, fetches the saved-places handler from the controller's provider and forwards the
 * click to its handleClick; the clicked view itself is not used.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

final class ClickDismissListener implements View.OnClickListener {
    private final ShortlistBubbleController owner;
    ClickDismissListener(ShortlistBubbleController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.savedPlacesProvider.get().handleClick();
    }
}
