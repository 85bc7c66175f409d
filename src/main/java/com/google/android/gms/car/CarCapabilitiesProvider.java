/*
 * Supplies the sensor and UI capability views of a car.
 */
package com.google.android.gms.car;

public interface CarCapabilitiesProvider {
  SensorCapabilities getSensorCapabilities();

  CarCapabilities getCarCapabilities();
}
