// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzayq {
  public zzayq(int[] a0) {}
  public zzayq() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzayq> CREATOR = new android.os.Parcelable.Creator<zzayq>() {
    @Override public zzayq createFromParcel(android.os.Parcel in) { return new zzayq(); }
    @Override public zzayq[] newArray(int size) { return new zzayq[size]; }
  };
}
