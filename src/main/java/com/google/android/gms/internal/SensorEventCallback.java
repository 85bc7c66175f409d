/*
 * Delivers sensor events queued by SensorEventForwarder to the listeners that SensorRegistry holds
 * for each event's sensor type, running on the registry handler's looper.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.SensorDataListener;

import java.util.Iterator;

final class SensorEventCallback implements Handler.Callback {
    private final SensorRegistry registry;

    SensorEventCallback(SensorRegistry sensorRegistry) {
        this.registry = sensorRegistry;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Holds the map lock during delivery, so register and unregister calls from other
                // threads wait until every listener for this event has run.
                synchronized (this.registry.sensorListeners) {
                    CarSensorEvent carSensorEvent = (CarSensorEvent) message.obj;
                    SensorListenerSet sensorListenerSet = this.registry.sensorListeners.get(Integer.valueOf(carSensorEvent.sensorType));
                    // Events for a type with no listener set are dropped, for example after the
                    // last listener for that type unregistered.
                    if (sensorListenerSet != null) {
                        Iterator<SensorDataListener> it = sensorListenerSet.listeners.iterator();
                        while (it.hasNext()) {
                            it.next().onSensorData(carSensorEvent.sensorType, carSensorEvent.timestamp, carSensorEvent.floatValues, carSensorEvent.byteValues);
                        }
                    }
                }
            // Case 0 runs on into this break, any other what is ignored, and true is returned for
            // all.
            default:
                break;
        }
        return true;
    }
}
