/*
 * Routes a connection failure to CarConnectionController.onDisconnected, which does nothing unless
 * a connection had fully completed.
 */
package com.google.android.apps.gmm.car.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.s;

final class ConnectionFailedListener implements s {
    private final CarConnectionController controller;

    ConnectionFailedListener(CarConnectionController carConnectionController) {
        this.controller = carConnectionController;
    }

    @Override // com.google.android.gms.common.api.s
    public final void a(ConnectionResult connectionResult) {
        this.controller.onDisconnected();
    }
}
