/*
 * Reports the device as offline whenever an offline override is enabled, no active network is
 * recorded, or the active network is not available. SearchResultsCallback consults it to decide
 * whether to show the reload header.
 */
package com.google.android.apps.gmm.car.search;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.shared.network.ConnectivityState;

final class NetworkOfflineChecker implements OfflineChecker {
    private final ConnectivityState connectivityState;

    NetworkOfflineChecker(ConnectivityState connectivityState) {
        this.connectivityState = connectivityState;
    }

    @Override
    public final boolean isOffline() {
        ConnectivityState state = this.connectivityState;
        boolean networkAvailable = false;
        // With the override enabled, the active network is never consulted and the result is
        // always offline.
        if (!state.offlineOverride.isEnabled()) {
            NetworkInfo networkInfo = state.activeNetwork;
            if (networkInfo != null) {
                networkAvailable = networkInfo.isAvailable();
            }
        }
        return !networkAvailable;
    }
}
