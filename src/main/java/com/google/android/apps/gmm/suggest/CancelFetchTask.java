/*
 * Cancels the manager's current fetch if one has been installed. SuggestManager queues this on the
 * suggest callback thread when a query is not sent.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;

/**
 * A task that cancels the active fetch object
 */
final class CancelFetchTask implements Runnable {
    private final SuggestManager owner;

    CancelFetchTask(SuggestManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectivityListener activeFetch = owner.activeFetch;
        // Nothing is cancelled before the first FetchStartTask has run.
        if (activeFetch != null) {
            activeFetch.cancel();
        }
    }
}
