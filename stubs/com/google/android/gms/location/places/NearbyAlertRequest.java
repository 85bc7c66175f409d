// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class NearbyAlertRequest {
  public NearbyAlertRequest() {}
  public NearbyAlertRequest(int a0, int a1, Object a2, com.google.android.gms.location.places.NearbyAlertFilter a3, boolean a4, int a5, int a6) {}
  public NearbyAlertRequest(int a0, int a1, com.google.android.gms.location.places.PlaceFilter a2, com.google.android.gms.location.places.NearbyAlertFilter a3, boolean a4, int a5, int a6) {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
