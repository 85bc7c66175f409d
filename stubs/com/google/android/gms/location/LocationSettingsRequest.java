// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class LocationSettingsRequest {
  public LocationSettingsRequest() {}
  public LocationSettingsRequest(Object a0, Object a1, boolean a2, Object a3) {}
}
