/*
 * Add-place entry click handler: it resolves the card's lazy setup controller and starts the setup
 * flow.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import android.view.View;

final class SwitcherClickListener implements View.OnClickListener {
    private final CommuteHubCardBase cardBase;

    @Override
    public final void onClick(View view) {
        this.cardBase.setupProvider.get().startSetup();
    }

    SwitcherClickListener(CommuteHubCardBase commuteHubCardBase) {
        this.cardBase = commuteHubCardBase;
    }
}
