// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxd {
  public zzaxd(String a0, String a1, byte[] a2) {}
  public zzaxd() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzaxd> CREATOR = new android.os.Parcelable.Creator<zzaxd>() {
    @Override public zzaxd createFromParcel(android.os.Parcel in) { return new zzaxd(); }
    @Override public zzaxd[] newArray(int size) { return new zzaxd[size]; }
  };
}
