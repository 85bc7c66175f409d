// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.protomodel;

public class zzl {
  public zzl(com.google.android.gms.people.protomodel.zzp a0, String a1, String a2, String a3, String a4, String a5, String a6) {}
  public zzl() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzl> CREATOR = new android.os.Parcelable.Creator<zzl>() {
    @Override public zzl createFromParcel(android.os.Parcel in) { return new zzl(); }
    @Override public zzl[] newArray(int size) { return new zzl[size]; }
  };
}
