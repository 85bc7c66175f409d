// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class MatchToken {
  public MatchToken(int a0, int a1) {}
  public MatchToken() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<MatchToken> CREATOR = new android.os.Parcelable.Creator<MatchToken>() {
    @Override public MatchToken createFromParcel(android.os.Parcel in) { return new MatchToken(); }
    @Override public MatchToken[] newArray(int size) { return new MatchToken[size]; }
  };
}
