// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class PlaceReport {
  public PlaceReport(int a0, String a1, String a2, String a3) {}
  public PlaceReport() {}
}
