/*
 * Stateless failure listener shared through one static instance; it logs a fixed message and
 * ignores the ConnectionResult, so failure details are not recorded.
 */
package com.google.android.apps.gmm.car.connection;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.s;

final class ConnectionFailureLogger implements s {
    public static final s instance = new ConnectionFailureLogger();

    private ConnectionFailureLogger() {
    }

    @Override // com.google.android.gms.common.api.s
    public final void a(ConnectionResult connectionResult) {
        Logger.logMessage("Failed to connect to car.");
    }
}
