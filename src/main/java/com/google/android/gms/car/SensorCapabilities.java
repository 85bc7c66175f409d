/*
 * Reports which vehicle readings are available: speed, odometer and fuel level.
 */
package com.google.android.gms.car;

public interface SensorCapabilities {

  public boolean hasSpeed();

  public boolean hasOdometer();

  public boolean hasFuelLevel();
}
