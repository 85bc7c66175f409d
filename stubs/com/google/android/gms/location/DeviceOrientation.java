// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class DeviceOrientation {
  public DeviceOrientation(float[] a0, int a1, int a2, float a3, float a4, long a5, byte a6) {}
  public DeviceOrientation() {}
}
