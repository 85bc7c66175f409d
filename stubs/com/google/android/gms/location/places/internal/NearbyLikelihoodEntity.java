// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places.internal;

public class NearbyLikelihoodEntity {
  public NearbyLikelihoodEntity() {}
  public NearbyLikelihoodEntity(com.google.android.gms.location.places.internal.PlaceEntity a0, float a1) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public java.lang.Object b;
}
