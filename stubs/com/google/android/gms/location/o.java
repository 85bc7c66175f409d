// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class o {
  public o() {}
  public void a(com.google.android.gms.location.LocationResult a0) {}
}
