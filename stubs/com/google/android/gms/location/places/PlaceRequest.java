// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class PlaceRequest {
  public PlaceRequest() {}
  public PlaceRequest(com.google.android.gms.location.places.PlaceFilter a0, long a1, int a2, long a3, boolean a4, boolean a5) {}
  public <R> R a(int a0) { return null; }
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
