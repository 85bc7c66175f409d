// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.protomodel;

public class zzp {
  public zzp(Integer a0, Boolean a1) {}
  public zzp() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzp> CREATOR = new android.os.Parcelable.Creator<zzp>() {
    @Override public zzp createFromParcel(android.os.Parcel in) { return new zzp(); }
    @Override public zzp[] newArray(int size) { return new zzp[size]; }
  };
}
