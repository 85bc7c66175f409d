/*
 * Receives notice when connectivity is gained or lost, with one method per transition.
 */
package com.google.android.apps.gmm.shared.net.connectivity;

public interface ConnectivityListener {
    void onConnectivityGained();

    void onConnectivityLost();
}
