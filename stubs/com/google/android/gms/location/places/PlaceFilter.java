// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class PlaceFilter {
  public PlaceFilter() {}
  public PlaceFilter(java.util.ArrayList a0, boolean a1, java.util.ArrayList a2, java.util.ArrayList a3) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<PlaceFilter> CREATOR = new android.os.Parcelable.Creator<PlaceFilter>() {
    @Override public PlaceFilter createFromParcel(android.os.Parcel in) { return new PlaceFilter(); }
    @Override public PlaceFilter[] newArray(int size) { return new PlaceFilter[size]; }
  };
  public static <R> R c() { return null; }
  public <R> R writeToParcel(android.os.Parcel a0, int a1) { return null; }
}
