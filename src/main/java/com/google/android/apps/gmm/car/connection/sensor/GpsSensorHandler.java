package com.google.android.apps.gmm.car.connection.sensor;

import android.location.Location;
import android.os.SystemClock;

import com.google.android.apps.gmm.car.api.CarLocationEvent;
import com.google.android.gms.car.CarSensorEvent;

/**
 * Handles GPS location sensor events.
 */
public final class GpsSensorHandler implements SensorEventHandler<CarLocationEvent> {

  /**
   * The last reported location, reused between events.
   */
  private Location lastLocation;

  @Override
  public int getSensorType() {
    return 10;
  }

  @Override
  public CarLocationEvent parseEvent(CarSensorEvent carSensorEvent) {
    // One Location is reused across events, so a field whose flag bit is clear keeps its value
    // from the previous event.
    Location loc = lastLocation;
    carSensorEvent.a(10);
    if (loc == null) {
      loc = new Location("Car-GPS");
    }

    // Set various location fields that are set only for certain fields in the holder.
    byte flag = carSensorEvent.a[0];
    // Newer events carry latitude and longitude as integers in units of 1e-7 degrees.
    if ((flag & 1) != 0) {
      // For example, an integer 377749000 read at offset 1 becomes 37.7749 degrees.
      double latitude =
          carSensorEvent.e >= 2 ? CarSensorEvent.a(carSensorEvent.a, 1) * 1e-7
          : carSensorEvent.b[0];
      loc.setLatitude(latitude);
    }
    if ((flag & 2) != 0) {
      double longitude =
          carSensorEvent.e >= 2 ? CarSensorEvent.a(carSensorEvent.a, 5) * 1e-7
          : carSensorEvent.b[1];
      loc.setLongitude(longitude);
    }
    if ((flag & 4) != 0) {
      loc.setAccuracy(carSensorEvent.b[2]);
    }
    if ((flag & 8) != 0) {
      loc.setAltitude(carSensorEvent.b[3]);
    }
    if ((flag & 0x10) != 0) {
      loc.setSpeed(carSensorEvent.b[4]);
    }
    if ((flag & 0x20) != 0) {
      loc.setBearing(carSensorEvent.b[5]);
    }
    loc.setElapsedRealtimeNanos(carSensorEvent.d);

    // Convert from nanosec since boot to millisec since epoch
    long timeDiffNanos = SystemClock.elapsedRealtimeNanos() - carSensorEvent.d;
    // Example: a sample 2,000,000,000 ns old subtracts 2000 ms from wall-clock time;
    // sub-millisecond remainders are truncated.
    long timeMs = System.currentTimeMillis() - timeDiffNanos / 1000000;
    loc.setTime(timeMs);
    lastLocation = loc;

    if (!lastLocation.getProvider().equals("Car-GPS")) {
      lastLocation.setProvider("Car-GPS");
    }

    return CarLocationEvent.fromLocation(lastLocation);
  }

  @Override
  public CarLocationEvent getDefaultEvent() {
    return null;
  }
}
