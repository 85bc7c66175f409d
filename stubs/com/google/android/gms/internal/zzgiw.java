// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzgiw {
  public zzgiw(android.net.Uri a0, android.net.Uri a1, java.util.ArrayList a2) {}
  public zzgiw() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzgiw> CREATOR = new android.os.Parcelable.Creator<zzgiw>() {
    @Override public zzgiw createFromParcel(android.os.Parcel in) { return new zzgiw(); }
    @Override public zzgiw[] newArray(int size) { return new zzgiw[size]; }
  };
}
