/*
 * Turns type 2 sensor events into CarWheelSpeedEvent objects through one holder that is created on
 * the first event and overwritten with b[0] each time.
 */
package com.google.android.apps.gmm.car.connection.sensor;

import com.google.android.apps.gmm.car.api.CarWheelSpeedEvent;
import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.al;

/**
 * Handles wheel speed sensor events.
 */
public final class WheelSpeedHandler implements SensorEventHandler<CarWheelSpeedEvent> {

  private al wheelSpeedData;

  @Override
  public int getSensorType() {
    return 2;
  }

  @Override
  public CarWheelSpeedEvent parseEvent(CarSensorEvent carSensorEvent) {
    al holder = wheelSpeedData;
    carSensorEvent.a(2);
    if (holder == null) {
      holder = new al();
    }
    holder.a = carSensorEvent.b[0];
    wheelSpeedData = holder;
    return new CarWheelSpeedEvent(wheelSpeedData.a);
  }

  @Override
  public CarWheelSpeedEvent getDefaultEvent() {
    // Null means no event is dispatched when the car lacks this sensor.
    return null;
  }
}
