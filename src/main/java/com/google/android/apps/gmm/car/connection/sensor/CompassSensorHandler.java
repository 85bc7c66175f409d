/*
 * Turns type 1 sensor events into CarCompassEvent objects through one holder that is created on
 * the first event and overwritten by each later one.
 */
package com.google.android.apps.gmm.car.connection.sensor;

import com.google.android.apps.gmm.car.api.CarCompassEvent;
import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.am;

/**
 * Handles compass sensor events.
 */
public final class CompassSensorHandler implements SensorEventHandler<CarCompassEvent> {

  private am compassData;

  @Override
  public int getSensorType() {
    return 1;
  }

  @Override
  public CarCompassEvent parseEvent(CarSensorEvent carSensorEvent) {
    am holder = compassData;
    carSensorEvent.a(1);
    if (holder == null) {
      holder = new am();
    }

    holder.a = carSensorEvent.b[0];
    compassData = holder;
    return new CarCompassEvent(compassData.a);
  }

  @Override
  public CarCompassEvent getDefaultEvent() {
    // Returns null, so nothing is dispatched when the car lacks this sensor.
    return null;
  }
}
