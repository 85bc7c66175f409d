// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.internal;

public class zzbl {
  public zzbl() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzbl> CREATOR = new android.os.Parcelable.Creator<zzbl>() {
    @Override public zzbl createFromParcel(android.os.Parcel in) { return new zzbl(); }
    @Override public zzbl[] newArray(int size) { return new zzbl[size]; }
  };
}
