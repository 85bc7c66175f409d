// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places.internal;

public class zzax {
  public zzax() {}
  public zzax(com.google.android.gms.location.places.internal.PlaceEntity a0, float a1) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
