// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class CarSensorEvent {
  public CarSensorEvent() {}
  public CarSensorEvent(int a0, int a1, long a2, float[] a3, byte[] a4) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object byteValues;
  public java.lang.Object d;
  public int e;
  public java.lang.Object floatValues;
  public java.lang.Object sensorType;
  public java.lang.Object timestamp;
  public void a(int a0) {}
}
