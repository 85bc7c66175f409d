// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class y {
  public y() {}
  public y(com.google.android.gms.common.api.a_2 a0, com.google.android.gms.common.api.p a1) {}
}
