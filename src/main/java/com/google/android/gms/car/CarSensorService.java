/*
 * Sensor access: version, per-type support checks, and listener registration by sensor type.
 */
package com.google.android.gms.car;

public interface CarSensorService {
  int getVersion() throws CarConnectionException;

  boolean isSupported(int sensorType) throws CarConnectionException;

  boolean register(SensorDataListener listener, int type)
          throws CarConnectionException;

  void unregister(SensorDataListener listener, int sensorType);
}
