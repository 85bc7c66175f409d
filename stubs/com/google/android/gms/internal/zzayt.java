// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzayt {
  public zzayt(float a0, float a1, float a2, int a3, int[] a4) {}
  public zzayt() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzayt> CREATOR = new android.os.Parcelable.Creator<zzayt>() {
    @Override public zzayt createFromParcel(android.os.Parcel in) { return new zzayt(); }
    @Override public zzayt[] newArray(int size) { return new zzayt[size]; }
  };
}
