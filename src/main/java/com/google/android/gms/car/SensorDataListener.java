/*
 * Receives one sensor reading as its type, a timestamp, and float and byte values.
 */
package com.google.android.gms.car;

/** Callback from CarSensorService */
public interface SensorDataListener {
  void onSensorData(int sensorType, long timestamp, float[] floatValues, byte[] byteValues);
}
