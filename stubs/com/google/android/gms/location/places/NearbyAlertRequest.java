// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class NearbyAlertRequest {
  public NearbyAlertRequest() {}
  public NearbyAlertRequest(int a0, int a1, Object a2, com.google.android.gms.location.places.NearbyAlertFilter a3, boolean a4, int a5, int a6) {}
  public NearbyAlertRequest(int a0, int a1, com.google.android.gms.location.places.PlaceFilter a2, com.google.android.gms.location.places.NearbyAlertFilter a3, boolean a4, int a5, int a6) {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
