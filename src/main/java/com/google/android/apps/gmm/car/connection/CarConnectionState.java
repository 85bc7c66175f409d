/*
 * Connection state shared between CarConnectionController and its collaborators. apiClient,
 * carSession and carClient are set by onConnected and cleared by onDisconnected, while the event
 * bus, factory, projection controller, sensor dispatcher and notifier provider stay fixed.
 */
package com.google.android.apps.gmm.car.connection;

import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.connection.sensor.SensorEventDispatcher;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.gms.car.ae;
import com.google.android.gms.car.ap;
import com.google.android.gms.common.api.p;

public class CarConnectionState {
    public p apiClient;
    public final CarApiFactory carApiFactory;
    public ae carClient;
    public final dagger.b_2<CarNotifier> carUiProvider;
    public ap carSession;
    public final EventBus eventBus;
    public final CarConnectionController2 projectionController;
    public final SensorEventDispatcher sessionRegistry;

    /**
     * Only eventBus and the projection controller are null-checked, eventBus first; the factory,
     * sensor dispatcher and notifier provider are stored as given.
     */
    public CarConnectionState(EventBus eventBus, CarApiFactory carApiFactory, CarConnectionController2 carConnectionController2, SensorEventDispatcher sessionRegistry, dagger.b_2<CarNotifier> carUiProvider) {
        if (eventBus != null) {
            this.eventBus = eventBus;
            this.carApiFactory = carApiFactory;
            if (carConnectionController2 != null) {
                this.projectionController = carConnectionController2;
                this.sessionRegistry = sessionRegistry;
                this.carUiProvider = carUiProvider;
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
