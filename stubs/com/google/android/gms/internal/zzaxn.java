// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxn {
  public zzaxn(int a0, double a1) {}
  public zzaxn() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzaxn> CREATOR = new android.os.Parcelable.Creator<zzaxn>() {
    @Override public zzaxn createFromParcel(android.os.Parcel in) { return new zzaxn(); }
    @Override public zzaxn[] newArray(int size) { return new zzaxn[size]; }
  };
}
