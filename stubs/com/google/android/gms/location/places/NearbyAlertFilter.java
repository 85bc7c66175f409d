// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class NearbyAlertFilter {
  public NearbyAlertFilter() {}
  public NearbyAlertFilter(java.util.ArrayList a0, java.util.ArrayList a1, java.util.ArrayList a2, java.lang.String a3, boolean a4) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<NearbyAlertFilter> CREATOR = new android.os.Parcelable.Creator<NearbyAlertFilter>() {
    @Override public NearbyAlertFilter createFromParcel(android.os.Parcel in) { return new NearbyAlertFilter(); }
    @Override public NearbyAlertFilter[] newArray(int size) { return new NearbyAlertFilter[size]; }
  };
}
