// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxc {
  public zzaxc(java.util.ArrayList a0) {}
  public zzaxc() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzaxc> CREATOR = new android.os.Parcelable.Creator<zzaxc>() {
    @Override public zzaxc createFromParcel(android.os.Parcel in) { return new zzaxc(); }
    @Override public zzaxc[] newArray(int size) { return new zzaxc[size]; }
  };
}
