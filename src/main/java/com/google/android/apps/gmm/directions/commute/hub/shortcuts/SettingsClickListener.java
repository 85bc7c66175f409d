/*
 * Settings entry click handler: it resolves the card's lazy setup controller and asks it to show
 * the settings screen.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    private final CommuteHubCardBase cardBase;

    @Override
    public final void onClick(View view) {
        this.cardBase.setupProvider.get().showSettings();
    }

    SettingsClickListener(CommuteHubCardBase commuteHubCardBase) {
        this.cardBase = commuteHubCardBase;
    }
}
