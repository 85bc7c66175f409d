// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class PlaceFilter {
  public PlaceFilter() {}
  public PlaceFilter(java.util.ArrayList a0, boolean a1, java.util.ArrayList a2, java.util.ArrayList a3) {}
  public java.lang.Object CREATOR;
  public static java.lang.Object c() { return null; }
  public java.lang.Object writeToParcel(android.os.Parcel a0, int a1) { return null; }
}
