// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class LocationResult {
  public LocationResult() {}
  public LocationResult(java.util.List a0) {}
  public static java.util.List a;
  public java.lang.Object b;
}
