// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class NearbyAlertFilter {
  public NearbyAlertFilter() {}
  public NearbyAlertFilter(java.util.ArrayList a0, java.util.ArrayList a1, java.util.ArrayList a2, java.lang.String a3, boolean a4) {}
  public java.lang.Object CREATOR;
}
