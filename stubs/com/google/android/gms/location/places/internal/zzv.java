// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class zzv {
  public zzv() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzv> CREATOR = new android.os.Parcelable.Creator<zzv>() {
    @Override public zzv createFromParcel(android.os.Parcel in) { return new zzv(); }
    @Override public zzv[] newArray(int size) { return new zzv[size]; }
  };
  public com.google.android.gms.location.places.internal.PlaceEntity a;
  public float b;
}
