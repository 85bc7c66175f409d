// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.maps.model;

public class LatLngBounds {
  public LatLngBounds() {}
  public java.lang.Object CREATOR;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
