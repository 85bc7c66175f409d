// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.maps.model;

public class LatLng {
  public LatLng() {}
  public java.lang.Object CREATOR;
  public double a;
  public double b;
  public double latitude;
  public double longitude;
}
