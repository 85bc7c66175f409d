// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxg {
  public zzaxg(int a0) {}
  public zzaxg() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzaxg> CREATOR = new android.os.Parcelable.Creator<zzaxg>() {
    @Override public zzaxg createFromParcel(android.os.Parcel in) { return new zzaxg(); }
    @Override public zzaxg[] newArray(int size) { return new zzaxg[size]; }
  };
}
