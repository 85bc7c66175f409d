// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class zzcd {
  public zzcd() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzcd> CREATOR = new android.os.Parcelable.Creator<zzcd>() {
    @Override public zzcd createFromParcel(android.os.Parcel in) { return new zzcd(); }
    @Override public zzcd[] newArray(int size) { return new zzcd[size]; }
  };
}
