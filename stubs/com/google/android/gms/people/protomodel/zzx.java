// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.protomodel;

public class zzx {
  public zzx(String a0, Integer a1) {}
  public zzx() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzx> CREATOR = new android.os.Parcelable.Creator<zzx>() {
    @Override public zzx createFromParcel(android.os.Parcel in) { return new zzx(); }
    @Override public zzx[] newArray(int size) { return new zzx[size]; }
  };
}
