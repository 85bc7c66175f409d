// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.maps.model;

public class LatLngBounds {
  public LatLngBounds() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<LatLngBounds> CREATOR = new android.os.Parcelable.Creator<LatLngBounds>() {
    @Override public LatLngBounds createFromParcel(android.os.Parcel in) { return new LatLngBounds(); }
    @Override public LatLngBounds[] newArray(int size) { return new LatLngBounds[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
