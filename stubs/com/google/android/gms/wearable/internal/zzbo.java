// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzbo {
  public zzbo() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzbo> CREATOR = new android.os.Parcelable.Creator<zzbo>() {
    @Override public zzbo createFromParcel(android.os.Parcel in) { return new zzbo(); }
    @Override public zzbo[] newArray(int size) { return new zzbo[size]; }
  };
}
