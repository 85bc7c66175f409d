/*
 * Wires the client's connection callbacks to CarConnectionController. The int callback runs
 * onDisconnected whatever the cause, and the Bundle callback does nothing because setup runs
 * through CarConnectionCallbacks.
 */
package com.google.android.apps.gmm.car.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.r;

final class ConnectionCallbacks implements r {
    private final CarConnectionController controller;

    ConnectionCallbacks(CarConnectionController carConnectionController) {
        this.controller = carConnectionController;
    }

    @Override // com.google.android.gms.common.api.r
    public final void a(@f.a.a_2 Bundle bundle) {
    }

    @Override // com.google.android.gms.common.api.r
    public final void a(int cause) {
        this.controller.onDisconnected();
    }
}
