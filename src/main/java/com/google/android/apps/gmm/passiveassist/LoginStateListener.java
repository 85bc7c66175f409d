/*
 * Event listener that casts each event's payload to an AccountId, possibly null, and passes it to
 * LoginStateTracker.onAccountChanged.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.events.core.Event;
import com.google.android.libraries.events.core.EventListener;

final class LoginStateListener implements EventListener {
    private final LoginStateTracker tracker;

    @Override
    public final void onEvent(Event event) {
        this.tracker.onAccountChanged((AccountId) event.getPayload());
    }

    LoginStateListener(LoginStateTracker tracker) {
        this.tracker = tracker;
    }
}
