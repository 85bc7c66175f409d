// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class LocationSettingsResult {
  public LocationSettingsResult() {}
  public LocationSettingsResult(com.google.android.gms.common.api.Status a0, com.google.android.gms.location.LocationSettingsStates a1) {}
  public com.google.android.gms.common.api.Status a;
  public com.google.android.gms.location.LocationSettingsStates b;
}
