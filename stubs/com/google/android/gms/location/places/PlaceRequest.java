// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class PlaceRequest {
  public PlaceRequest() {}
  public PlaceRequest(com.google.android.gms.location.places.PlaceFilter a0, long a1, int a2, long a3, boolean a4, boolean a5) {}
  /** Checks a priority: high accuracy (100), balanced (102), low power (104) or none (105). */
  public static void a(int priority) {
    if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
      throw new IllegalArgumentException("invalid priority: " + priority);
    }
  }
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
