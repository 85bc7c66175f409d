// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class LocationSettingsResult {
  public LocationSettingsResult() {}
  public LocationSettingsResult(com.google.android.gms.common.api.Status a0, com.google.android.gms.location.LocationSettingsStates a1) {}
  public com.google.android.gms.common.api.Status a;
  public com.google.android.gms.location.LocationSettingsStates b;
}
