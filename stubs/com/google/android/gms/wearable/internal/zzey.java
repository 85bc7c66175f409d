// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzey {
  public zzey() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzey> CREATOR = new android.os.Parcelable.Creator<zzey>() {
    @Override public zzey createFromParcel(android.os.Parcel in) { return new zzey(); }
    @Override public zzey[] newArray(int size) { return new zzey[size]; }
  };
  public int a;
  public int b;
}
