/*
 * Installs a new UpdatePolicy bound to the manager as the decider host's decider, so the host
 * holds the policy's interval and empty-request checks.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.callback.UpdateDeciderHost;

final class RegisterListenerTask implements Runnable {
    private final OfflineManager manager;
    private final UpdateDeciderHost deciderHost;

    RegisterListenerTask(OfflineManager offlineManager, UpdateDeciderHost deciderHost) {
        this.manager = offlineManager;
        this.deciderHost = deciderHost;
    }

    @Override
    public final void run() {
        this.deciderHost.setDecider(new UpdatePolicy(this.manager));
    }
}
