// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.people.data;

public class AudienceMember {
  public AudienceMember() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<AudienceMember> CREATOR = new android.os.Parcelable.Creator<AudienceMember>() {
    @Override public AudienceMember createFromParcel(android.os.Parcel in) { return new AudienceMember(); }
    @Override public AudienceMember[] newArray(int size) { return new AudienceMember[size]; }
  };
  public int a;
  public java.lang.Object c;
  public boolean d;
  public boolean e;
}
