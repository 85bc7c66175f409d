/*
 * Holds one timestamped scalar sensor value with its Android accuracy status, starting invalid and
 * unreliable.
 */
package com.google.android.apps.gmm.location.orientation;

import android.hardware.SensorManager;

public final class SensorReading {
	public long timestamp;
	public boolean valid = false;
	public int accuracy = SensorManager.SENSOR_STATUS_UNRELIABLE;
	public float value;
	
	public SensorReading(long timestamp) {
		this.timestamp = timestamp;
	}
}
