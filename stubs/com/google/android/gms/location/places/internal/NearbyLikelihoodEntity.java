// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class NearbyLikelihoodEntity {
  public NearbyLikelihoodEntity() {}
  public NearbyLikelihoodEntity(com.google.android.gms.location.places.internal.PlaceEntity a0, float a1) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<NearbyLikelihoodEntity> CREATOR = new android.os.Parcelable.Creator<NearbyLikelihoodEntity>() {
    @Override public NearbyLikelihoodEntity createFromParcel(android.os.Parcel in) { return new NearbyLikelihoodEntity(); }
    @Override public NearbyLikelihoodEntity[] newArray(int size) { return new NearbyLikelihoodEntity[size]; }
  };
  public java.lang.Object a;
  public java.lang.Object b;
}
