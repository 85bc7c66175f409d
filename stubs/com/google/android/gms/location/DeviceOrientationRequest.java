// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class DeviceOrientationRequest {
  public DeviceOrientationRequest(boolean a0, long a1, float a2, long a3, int a4) {}
  public DeviceOrientationRequest() {}
}
