/*
 * Dismisses the hub through the presenter's host when the COMMUTE tab is selected; every other tab
 * is ignored.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.home.tabstrip.assist.api.TabEventListener;
import com.google.au.proto.TransitCardCategory;

final class CommuteTabSelectedListener implements TabEventListener {
    private final CommuteHubPresenter presenter;

    CommuteTabSelectedListener(CommuteHubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTabSelected(TransitCardCategory category) {
        // The check uses identity, so a null category simply does not match.
        if (category == TransitCardCategory.COMMUTE) {
            this.presenter.hubController.dismissHub();
        }
    }

}
