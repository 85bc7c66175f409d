/*
 * Receives sensor events and reposts them as what 0 messages on the registry's handler, holding
 * the registry only weakly so this receiver does not keep it alive.
 */
package com.google.android.gms.internal;

import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.CarSensorEventReceiver;

import java.lang.ref.WeakReference;

final class SensorEventForwarder extends CarSensorEventReceiver {
    private final WeakReference<SensorRegistry> registryRef;

    SensorEventForwarder(SensorRegistry sensorRegistry) {
        this.registryRef = new WeakReference<>(sensorRegistry);
    }

    @Override
    public final void onSensorEvent(CarSensorEvent carSensorEvent) {
        SensorRegistry sensorRegistry = this.registryRef.get();
        // Once the registry has been collected, events are dropped silently.
        if (sensorRegistry != null) {
            sensorRegistry.handler.sendMessage(sensorRegistry.handler.obtainMessage(0, carSensorEvent));
        }
    }
}
