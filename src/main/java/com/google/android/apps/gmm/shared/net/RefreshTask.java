/*
 * Background job that fetches a token, then clears the manager's refreshing flag so that
 * refreshAsync can submit again.
 */
package com.google.android.apps.gmm.shared.net;

final class RefreshTask implements Runnable {
    private final AuthTokenManager manager;

    RefreshTask(AuthTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.getAuthToken();
        this.manager.refreshing.set(false);
    }
}
