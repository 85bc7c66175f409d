// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxp {
  public zzaxp(int a0) {}
  public zzaxp() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzaxp> CREATOR = new android.os.Parcelable.Creator<zzaxp>() {
    @Override public zzaxp createFromParcel(android.os.Parcel in) { return new zzaxp(); }
    @Override public zzaxp[] newArray(int size) { return new zzaxp[size]; }
  };
}
