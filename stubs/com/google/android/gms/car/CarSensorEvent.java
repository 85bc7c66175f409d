// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class CarSensorEvent {
  public CarSensorEvent() {}
  public CarSensorEvent(int a0, int a1, long a2, float[] a3, byte[] a4) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object byteValues;
  public long d;
  public int e;
  public java.lang.Object floatValues;
  public java.lang.Object sensorType;
  public java.lang.Object timestamp;
  public void a(int a0) {}
}
