// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class LocationSettingsRequest {
  public LocationSettingsRequest() {}
  public LocationSettingsRequest(Object a0, Object a1, boolean a2, Object a3) {}
}
