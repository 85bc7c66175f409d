/*
 * Runnable that CarUiFactory passes as the init task; each run calls isCarUiActive() on the
 * factory's CarAppState.
 */
package com.google.android.apps.gmm.car;

final class CarInitTask implements Runnable {
    private final CarUiFactory factory;

    CarInitTask(CarUiFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void run() {
        this.factory.carComponent.isCarUiActive();
    }
}
