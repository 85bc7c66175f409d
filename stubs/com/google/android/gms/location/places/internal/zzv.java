// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places.internal;

public class zzv {
  public zzv() {}
  public static java.lang.Object CREATOR;
  public com.google.android.gms.location.places.internal.PlaceEntity a;
  public float b;
}
