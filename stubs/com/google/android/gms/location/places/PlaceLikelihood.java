// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class PlaceLikelihood {
  public PlaceLikelihood() {}
  public java.lang.Object a() { return null; }
  public java.lang.Object b() { return null; }
}
