/*
 * Forwards activate, deactivate and finish to the owning service's listener. It reads
 * owner.listener on every call instead of keeping its own reference, so it follows whichever
 * listener the service holds at that moment.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.locationsharing.model.ArrivalOutcome;
import com.google.android.apps.gmm.shared.account.AccountId;

final class SessionListenerDelegate implements SessionListener {
    private final JourneySharingService owner;

    SessionListenerDelegate(JourneySharingService service) {
        this.owner = service;
    }

    @Override
    public final void activate() {
        this.owner.listener.activate();
    }

    @Override
    public final void deactivate() {
        this.owner.listener.deactivate();
    }

    @Override
    public final void finish(ArrivalOutcome arrivalOutcome, AccountId accountId) {
        this.owner.listener.finish(arrivalOutcome, accountId);
    }
}
