// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class CarSensorEventReceiver {
  public CarSensorEventReceiver() {}
  public void onSensorEvent(com.google.android.gms.car.CarSensorEvent a0) {}
}
