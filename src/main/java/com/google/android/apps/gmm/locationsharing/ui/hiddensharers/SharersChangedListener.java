/*
 * Observes the sharing cache and calls CurvularViews.unbind on the presenter after every update,
 * whatever changed. The next getSharers call then reads the current pending shares for the
 * presenter's account.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;
import com.google.android.libraries.curvular.CurvularViews;

final class SharersChangedListener implements ShareObserver {
    private final HiddenSharersPresenter2 presenter;

    SharersChangedListener(HiddenSharersPresenter2 hiddenSharersPresenter2) {
        this.presenter = hiddenSharersPresenter2;
    }

    @Override // com.google.android.apps.gmm.locationsharing.cache.ShareObserver
    public final void onUpdate() {
        CurvularViews.unbind(this.presenter);
    }
}
