// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.protomodel;

public class zzs extends com.google.android.gms.people.protomodel.zzq {
  public zzs(com.google.android.gms.people.protomodel.zzp a0, String a1, String a2) {}
  public zzs() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzs> CREATOR = new android.os.Parcelable.Creator<zzs>() {
    @Override public zzs createFromParcel(android.os.Parcel in) { return new zzs(); }
    @Override public zzs[] newArray(int size) { return new zzs[size]; }
  };
}
