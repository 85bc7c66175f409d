/*
 * Converts restriction bit masks into CarRestrictions pairs from two sources: type 11 car sensor
 * events through a reused holder, and CarUxRestrictions objects through apply, with the two paths
 * testing different bits.
 */
package com.google.android.apps.gmm.car.connection.sensor;

import android.car.drivingstate.CarUxRestrictions;

import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.an;
import com.google.common.base.Function;

/**
 * Handles driving restrictions sensor events.
 */
public final class DrivingRestrictionsHandler
    implements SensorEventHandler<CarRestrictions>, Function<CarUxRestrictions, CarRestrictions> {

  private an uxRestrictionsData;

  @Override
  public int getSensorType() {
    return 11;
  }

  @Override
  public CarRestrictions parseEvent(CarSensorEvent carSensorEvent) {
    an holder = uxRestrictionsData;
    carSensorEvent.a(11);
    if (holder == null) {
      holder = new an();
    }
    holder.a = carSensorEvent.a[0];
    uxRestrictionsData = holder;
    int restrictions = uxRestrictionsData.a;
    // A value of -1 gives two false flags; otherwise bit 2 sets the first flag and bit 8 the
    // second, so 10 gives true, true and 2 gives true, false.
    return restrictions != -1
        ? new CarRestrictions((restrictions & 2) != 0,
        (restrictions & 8) != 0)
        : new CarRestrictions(false, false);
  }

  @Override
  public CarRestrictions getDefaultEvent() {
    return new CarRestrictions(false, false);
  }

  @Override
  public CarRestrictions apply(CarUxRestrictions sensorEventData) {
    int restrictions = sensorEventData.getActiveRestrictions();
    return new CarRestrictions(
        (restrictions & 8) != 0,
        (restrictions & 0x40) != 0);
  }
}
