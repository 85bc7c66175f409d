// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.maps.model;

public class LatLng {
  public LatLng() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<LatLng> CREATOR = new android.os.Parcelable.Creator<LatLng>() {
    @Override public LatLng createFromParcel(android.os.Parcel in) { return new LatLng(); }
    @Override public LatLng[] newArray(int size) { return new LatLng[size]; }
  };
  public double a;
  public double b;
  public double latitude;
  public double longitude;
}
