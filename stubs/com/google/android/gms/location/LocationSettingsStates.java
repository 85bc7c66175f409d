// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class LocationSettingsStates {
  public LocationSettingsStates() {}
  public LocationSettingsStates(boolean a0, boolean a1, boolean a2, boolean a3, boolean a4, boolean a5) {}
  public static java.lang.Object CREATOR;
  public boolean a;
}
