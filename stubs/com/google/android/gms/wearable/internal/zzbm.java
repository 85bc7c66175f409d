// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzbm {
  public zzbm() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzbm> CREATOR = new android.os.Parcelable.Creator<zzbm>() {
    @Override public zzbm createFromParcel(android.os.Parcel in) { return new zzbm(); }
    @Override public zzbm[] newArray(int size) { return new zzbm[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
