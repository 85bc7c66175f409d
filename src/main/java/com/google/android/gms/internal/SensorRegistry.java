/*
 * Keeps a listener set for each sensor type and registers one shared forwarding receiver with the
 * upload controller for each type that has listeners. register adds a listener and asks the
 * controller for the type when it creates a new set; unregister drops the controller registration
 * once a set empties. Incoming events go from SensorEventForwarder through the handler to
 * SensorEventCallback, which reads the same map. Controller calls turn a "CarNotConnected"
 * IllegalStateException into CarConnectionException and treat a RemoteException as no data or
 * failure.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.car.CarConnectionException;
import com.google.android.gms.car.CarSensorService;
import com.google.android.gms.car.SensorDataListener;
import com.google.android.gms.car.UploadController;

import java.util.HashMap;

public final class SensorRegistry implements CarSensorService {
    private final Handler.Callback callback = new SensorEventCallback(this);
    private final UploadController carSensorService;
    /**
     * Built on the caller's looper with SensorEventCallback, so listener callbacks run on that
     * looper's thread.
     */
    public final Handler handler;
    /**
     * Keyed by sensor type, and guarded by synchronizing on the map itself in register, unregister
     * and delivery.
     */
    public final HashMap<Integer, SensorListenerSet> sensorListeners = new HashMap<>();
    /**
     * One receiver shared by every sensor type, created on the first register and kept afterwards.
     */
    public SensorEventForwarder sensorListener;

    public SensorRegistry(UploadController uploadController, Looper looper) {
        this.carSensorService = uploadController;
        this.handler = new Handler(looper, this.callback);
    }

    /**
     * A RemoteException yields an empty array, so isSupported then reports false for every type.
     */
    private final int[] fetchSensorTypes() throws CarConnectionException {
        int[] iArr;
        try {
            return this.carSensorService.getSupportedSensorTypes();
        } catch (IllegalStateException e) {
            // Only the "CarNotConnected" message is translated; any other IllegalStateException
            // propagates unchanged.
            if ("CarNotConnected".equals(e.getMessage())) {
                throw new CarConnectionException();
            }
            throw e;
        } catch (RemoteException e2) {
            iArr = new int[0];
            return iArr;
        }
    }

    @Override
    public final boolean isSupported(int sensorType) throws CarConnectionException {
        boolean z = false;
        // A linear scan of the supported types, which are fetched again on each call.
        for (int sensorType2 : fetchSensorTypes()) {
            if (sensorType == sensorType2) {
                z = true;
                break;
            }
        }
        return z;
    }

    @Override
    public final int getVersion() throws CarConnectionException {
        try {
            return this.carSensorService.getVersion();
        } catch (IllegalStateException e) {
            if ("CarNotConnected".equals(e.getMessage())) {
                throw new CarConnectionException();
            }
            throw e;
        } catch (RemoteException e2) {
            // A RemoteException reports version 0 instead of throwing.
            return 0;
        }
    }

    @Override
    public final boolean register(SensorDataListener sensorDataListener, int sensorType) throws CarConnectionException {
        // Rejects 0 and any type above 21 before touching any state; for example, 22 throws
        // IllegalArgumentException.
        if (sensorType == 0 || sensorType > 21) {
            throw new IllegalArgumentException(new StringBuilder(31).append("invalid sensor type ").append(sensorType).toString());
        }
        synchronized (this.sensorListeners) {
            if (this.sensorListener == null) {
                this.sensorListener = new SensorEventForwarder(this);
            }
            boolean z;
            SensorListenerSet sensorListenerSet = this.sensorListeners.get(Integer.valueOf(sensorType));
            // z marks a newly created set. The controller is asked to register only then, or when
            // the stored rate exceeds 3.
            if (sensorListenerSet == null) {
                sensorListenerSet = new SensorListenerSet(3);
                this.sensorListeners.put(Integer.valueOf(sensorType), sensorListenerSet);
                z = true;
            } else {
                z = false;
            }
            // A listener already in the set is not added twice.
            if (!sensorListenerSet.listeners.contains(sensorDataListener)) {
                sensorListenerSet.listeners.add(sensorDataListener);
            }
            if (sensorListenerSet.rate > 3) {
                sensorListenerSet.rate = 3;
            } else if (!z) {
                return true;
            }
            // Returns the controller's answer; a false answer still leaves the listener and its
            // set in the map.
            if (requestSensor(sensorType, 3)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void unregister(SensorDataListener sensorDataListener, int sensorType) {
        synchronized (this.sensorListeners) {
            SensorListenerSet sensorListenerSet = this.sensorListeners.get(Integer.valueOf(sensorType));
            if (sensorListenerSet != null) {
                // Unknown listeners or types are ignored without error.
                if (sensorListenerSet.listeners.contains(sensorDataListener)) {
                    sensorListenerSet.listeners.remove(sensorDataListener);
                }
                // When the last listener leaves, the controller registration is dropped and the
                // set is removed, so a later register for this type creates a fresh set and sends
                // a new request. A RemoteException here does not stop the removal.
                if (sensorListenerSet.listeners.isEmpty()) {
                    try {
                        this.carSensorService.unregisterListener(sensorType, this.sensorListener);
                    } catch (RemoteException e) {
                    }
                    this.sensorListeners.remove(Integer.valueOf(sensorType));
                }
            }
        }
    }

    /**
     * Passes the sensor type, the value 3 and the shared forwarder to the controller; true means
     * the controller accepted the registration.
     */
    private final boolean requestSensor(int sensorType, int rate) throws CarConnectionException {
        try {
            return this.carSensorService.registerListener(sensorType, 3, this.sensorListener);
        } catch (IllegalStateException e) {
            if ("CarNotConnected".equals(e.getMessage())) {
                throw new CarConnectionException();
            }
            throw e;
        } catch (RemoteException e2) {
            return false;
        }
    }
}
