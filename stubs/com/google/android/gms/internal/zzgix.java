// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzgix {
  public zzgix(String a0) {}
  public zzgix() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzgix> CREATOR = new android.os.Parcelable.Creator<zzgix>() {
    @Override public zzgix createFromParcel(android.os.Parcel in) { return new zzgix(); }
    @Override public zzgix[] newArray(int size) { return new zzgix[size]; }
  };
}
