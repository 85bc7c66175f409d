/*
 * Unpacks type 17 sensor events into a reused holder and returns a CarSatelliteStatusEvent built
 * only from its c and d fields, while per-satellite values go into the holder's arrays.
 */
package com.google.android.apps.gmm.car.connection.sensor;

import com.google.android.apps.gmm.car.api.CarSatelliteStatusEvent;
import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.ao;

/**
 * Handles GPS satellite status sensor events.
 */
public final class SatelliteStatusHandler implements SensorEventHandler<CarSatelliteStatusEvent> {

  private ao satelliteData;

  @Override
  public int getSensorType() {
    return 17;
  }

  @Override
  public CarSatelliteStatusEvent parseEvent(CarSensorEvent carSensorEvent) {
    ao holder = satelliteData;
    carSensorEvent.a(17);
    if (holder == null) {
      holder = new ao();
    }

    // Each satellite takes four float values.
    int numSatellites = carSensorEvent.b.length >> 2;
    holder.c = carSensorEvent.a[0];
    holder.d = carSensorEvent.a[1];
    // A negative d skips the loop and leaves the arrays from the previous event in place, or unset
    // on the first event.
    if (holder.d >= 0) {
      holder.g = new boolean[numSatellites];
      holder.e = new int[numSatellites];
      holder.f = new float[numSatellites];
      holder.a = new float[numSatellites];
      holder.b = new float[numSatellites];
      for (int i = 0; i < numSatellites; i++) {
        // Satellite i reads floats 4i through 4i+3 and its flag from byte i + 2, after the two
        // leading bytes; for example, i = 2 reads b[8] to b[11] and a[4].
        int j = i << 2;
        holder.g[i] = carSensorEvent.a[i + 2] != 0;
        holder.e[i] = Math.round(carSensorEvent.b[j]);
        holder.f[i] = carSensorEvent.b[j + 1];
        holder.a[i] = carSensorEvent.b[j + 2];
        holder.b[i] = carSensorEvent.b[j + 3];
      }
    }

    satelliteData = holder;
    return new CarSatelliteStatusEvent(satelliteData.c, satelliteData.d);
  }

  @Override
  public CarSatelliteStatusEvent getDefaultEvent() {
    return null;
  }
}
