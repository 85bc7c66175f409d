// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzgih {
  public zzgih() {}
  public zzgih(java.lang.String a0, java.lang.String a1, int a2, long a3, android.os.Bundle a4, android.net.Uri a5) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<zzgih> CREATOR = new android.os.Parcelable.Creator<zzgih>() {
    @Override public zzgih createFromParcel(android.os.Parcel in) { return new zzgih(); }
    @Override public zzgih[] newArray(int size) { return new zzgih[size]; }
  };
  public java.lang.String a;
  public android.os.Bundle c;
}
