// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxi {
  public zzaxi(int a0, int a1) {}
  public zzaxi() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzaxi> CREATOR = new android.os.Parcelable.Creator<zzaxi>() {
    @Override public zzaxi createFromParcel(android.os.Parcel in) { return new zzaxi(); }
    @Override public zzaxi[] newArray(int size) { return new zzaxi[size]; }
  };
}
