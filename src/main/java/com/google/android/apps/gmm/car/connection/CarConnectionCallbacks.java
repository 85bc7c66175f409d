/*
 * Adapts the car status callback to CarConnectionController: a() runs onConnected and b() runs
 * onDisconnected on the controller given at construction.
 */
package com.google.android.apps.gmm.car.connection;

final class CarConnectionCallbacks implements com.google.android.gms.car.d_2 {
    private final CarConnectionController controller;

    CarConnectionCallbacks(CarConnectionController carConnectionController) {
        this.controller = carConnectionController;
    }

    @Override // com.google.android.gms.car.d_2
    public final void a() {
        this.controller.onConnected();
    }

    @Override // com.google.android.gms.car.d_2
    public final void b() {
        this.controller.onDisconnected();
    }
}
