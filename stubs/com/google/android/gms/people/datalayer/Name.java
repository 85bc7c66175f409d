// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class Name {
  public Name(String a0, String a1, String a2, com.google.android.gms.people.datalayer.MatchInfo a3, String a4) {}
  public Name() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<Name> CREATOR = new android.os.Parcelable.Creator<Name>() {
    @Override public Name createFromParcel(android.os.Parcel in) { return new Name(); }
    @Override public Name[] newArray(int size) { return new Name[size]; }
  };
}
