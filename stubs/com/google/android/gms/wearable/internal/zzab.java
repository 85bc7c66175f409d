// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzab {
  public zzab() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzab> CREATOR = new android.os.Parcelable.Creator<zzab>() {
    @Override public zzab createFromParcel(android.os.Parcel in) { return new zzab(); }
    @Override public zzab[] newArray(int size) { return new zzab[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
