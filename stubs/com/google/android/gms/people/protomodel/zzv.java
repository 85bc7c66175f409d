// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.protomodel;

public class zzv extends com.google.android.gms.people.protomodel.zzt {
  public zzv(com.google.android.gms.people.protomodel.zzp a0, String a1) {}
  public zzv() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzv> CREATOR = new android.os.Parcelable.Creator<zzv>() {
    @Override public zzv createFromParcel(android.os.Parcel in) { return new zzv(); }
    @Override public zzv[] newArray(int size) { return new zzv[size]; }
  };
}
