// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzab {
  public zzab(int a0, String a1, String a2, String a3, String a4, String a5, String a6, byte a7, byte a8, byte a9, byte a10, String a11) {}
  public zzab() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzab> CREATOR = new android.os.Parcelable.Creator<zzab>() {
    @Override public zzab createFromParcel(android.os.Parcel in) { return new zzab(); }
    @Override public zzab[] newArray(int size) { return new zzab[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
