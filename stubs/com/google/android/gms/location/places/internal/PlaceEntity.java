// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class PlaceEntity {
  public PlaceEntity() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<PlaceEntity> CREATOR = new android.os.Parcelable.Creator<PlaceEntity>() {
    @Override public PlaceEntity createFromParcel(android.os.Parcel in) { return new PlaceEntity(); }
    @Override public PlaceEntity[] newArray(int size) { return new PlaceEntity[size]; }
  };
}
