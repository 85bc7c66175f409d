// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class zzah {
  public zzah(boolean a0) {}
  public zzah() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzah> CREATOR = new android.os.Parcelable.Creator<zzah>() {
    @Override public zzah createFromParcel(android.os.Parcel in) { return new zzah(); }
    @Override public zzah[] newArray(int size) { return new zzah[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
