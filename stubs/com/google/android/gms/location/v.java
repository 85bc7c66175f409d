// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class v {
  public v() {}
  public java.lang.Object a(com.google.android.gms.common.api.p a0, com.google.android.gms.location.LocationSettingsRequest a1) { return null; }
}
