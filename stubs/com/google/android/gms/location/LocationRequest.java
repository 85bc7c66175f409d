// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class LocationRequest {
  public LocationRequest() {}
  public LocationRequest(int a0, long a1, long a2, boolean a3, long a4, int a5, float a6, long a7) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<LocationRequest> CREATOR = new android.os.Parcelable.Creator<LocationRequest>() {
    @Override public LocationRequest createFromParcel(android.os.Parcel in) { return new LocationRequest(); }
    @Override public LocationRequest[] newArray(int size) { return new LocationRequest[size]; }
  };
  public java.lang.Object a;
  public java.lang.Object b;
  public boolean c;
  public java.lang.Object d;
  public void a(int a0) {}
  public static void a(long a0) {}
}
