// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class NearbyAlertFilter {
  public NearbyAlertFilter() {}
  public NearbyAlertFilter(java.util.ArrayList a0, java.util.ArrayList a1, java.util.ArrayList a2, java.lang.String a3, boolean a4) {}
  public java.lang.Object CREATOR;
}
