/*
 * Field values of -1 and null mark the sensor type, index and value arrays as not yet set. This
 * lets a reader tell empty data apart from real zero values.
 */
package com.google.android.gms.car;

/**
 * POJO that holds sensor data.
 */
public final class SensorData {
  public int sensorType = -1;
  public int sensorIndex = -1;
  public boolean[] validFlags = null;
  public int[] intValues = null;
  public float[] floatValues = null;
  public float[] primaryValues = null;
  public float[] secondaryValues = null;
}
