/*
 * Handles tab changes on TransitTabs: it logs user-driven swipes with a direction and then syncs
 * the model's expanded card to the new tab.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.events.UserAction;

final class TabSwipeListener implements OnTabSelectedListener {
    private final TransitTabs tabs;

    TabSwipeListener(TransitTabs tabs) {
        this.tabs = tabs;
    }

    @Override // com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener
    public final void onTabSelected(int positionFrom, int positionTo, boolean isInterpolated, boolean isFromUserInteraction) {
        if (isFromUserInteraction) {
            TransitStationModel model = this.tabs.model;
            // Runs before updateSelection, so selectedStep still holds the old tab. Moving from 1
            // to 2 compares 2 with 1, which is positive and logs LEFT; an equal or lower position
            // logs RIGHT.
            this.tabs.model.logSwipeEvent(new UserActionEvent(UserAction.SWIPE, Integer.valueOf(model.tabs.selectedPosition).compareTo(Integer.valueOf(model.selectedStep)) > 0 ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT));
        }
        // Runs for programmatic changes too, keeping selectedStep and card expansion in step with
        // the tab.
        this.tabs.model.updateSelection();
    }
}
