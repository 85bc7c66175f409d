/*
 * Forces re-registration of every account: drops all pending requests, then runs
 * updateRegistrations with force set, which skips the freshness test.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.common.c.en;
import com.google.common.util.a.aq;

public final class RegistrationRefreshTask implements Runnable {
    private final CloudMessageRegistrar registrar;

    public RegistrationRefreshTask(CloudMessageRegistrar cloudMessageRegistrar) {
        this.registrar = cloudMessageRegistrar;
    }

    @Override
    public final void run() {
        CloudMessageRegistrar cloudMessageRegistrar = this.registrar;
        // Cancelling first means the old results end in CancellationException and record nothing,
        // and clearing lets the pending test pass for each account.
        new aq(en.a((Iterable) cloudMessageRegistrar.pendingRequests.ch_()), true).cancel(false);
        cloudMessageRegistrar.pendingRequests.clear();
        cloudMessageRegistrar.updateRegistrations(true);
    }
}
