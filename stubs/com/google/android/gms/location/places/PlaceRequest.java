// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class PlaceRequest {
  public PlaceRequest() {}
  public PlaceRequest(com.google.android.gms.location.places.PlaceFilter a0, long a1, int a2, long a3, boolean a4, boolean a5) {}
  public java.lang.Object a(int a0) { return null; }
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
