/*
 * Click handler that logs the captured UE3 params through the owner's analytics logger, then calls
 * startLocationSharing on owner.intentLauncher for the captured account.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.account.AccountId;

final class ResumeSharingClickListener implements View.OnClickListener {
    private final LocationSharingActions owner;
    private final Ue3LoggingParams ue3Params;
    private final AccountId eventBus;

    @Override
    public void onClick(View view) {
        // The log call precedes the start call, so the click is recorded before any navigation it
        // triggers.
        owner.analyticsLogger.logParams(ue3Params);
        owner.intentLauncher.startLocationSharing(eventBus);
    }

    ResumeSharingClickListener(LocationSharingActions owner, Ue3LoggingParams ue3Params,
            AccountId eventBus) {
        this.owner = owner;
        this.ue3Params = ue3Params;
        this.eventBus = eventBus;
    }
}
