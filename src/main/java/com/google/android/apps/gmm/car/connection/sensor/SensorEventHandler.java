package com.google.android.apps.gmm.car.connection.sensor;

import com.google.android.gms.car.CarSensorEvent;

import javax.annotation.Nullable;

/**
 * Defines a handler which accepts a sensor data event and can generate a car-specific event
 * to be dispatched on the GMM event bus.
 */
public interface SensorEventHandler<T> {

  /**
   * Gets the sensorType handled by this handler.
   */
  int getSensorType();

  /**
   * Parses a received CarSensorEvent into a corresponding dispatchable event object.
   */
  T parseEvent(CarSensorEvent event);

  /**
   * Returns the default event for this sensor. Default events are dispatched when the car does
   * not support the sensor.
   *
   * @return The default event for the bound sensor, or null if an event should not be dispatched.
   */
  @Nullable
  T getDefaultEvent();
}
