/*
 * Keeps the latest reading of the device's default proximity sensor for ScreenWakeController,
 * which registers and unregisters this listener and records that in the registered flag.
 */
package com.google.android.apps.gmm.intent;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ProximitySensor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public boolean registered = false;
    /**
     * Stays -1 until the first event arrives, and release treats -1 as no reading.
     */
    public float lastDistance = -1.0f;
    public final float maxRange;

    public ProximitySensor(Context context) {
        Sensor sensor = null;
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // Sensor type 8 is the proximity sensor.
        this.sensor = this.sensorManager.getDefaultSensor(8);
        if (this.sensor != null) {
            sensor = this.sensor;
        }
        // Set to -1 when the device has no proximity sensor.
        this.maxRange = sensor != null ? sensor.getMaximumRange() : -1.0f;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // An event without values leaves the previous reading in place.
        if (sensorEvent.values != null && sensorEvent.values.length > 0) {
            this.lastDistance = sensorEvent.values[0];
        }
    }
}
