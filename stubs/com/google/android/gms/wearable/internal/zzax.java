// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzax {
  public zzax(String a0, java.util.ArrayList a1) {}
  public zzax() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzax> CREATOR = new android.os.Parcelable.Creator<zzax>() {
    @Override public zzax createFromParcel(android.os.Parcel in) { return new zzax(); }
    @Override public zzax[] newArray(int size) { return new zzax[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
