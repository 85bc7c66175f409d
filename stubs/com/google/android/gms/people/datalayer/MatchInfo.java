// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class MatchInfo {
  public MatchInfo(java.util.ArrayList a0, String a1) {}
  public MatchInfo() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<MatchInfo> CREATOR = new android.os.Parcelable.Creator<MatchInfo>() {
    @Override public MatchInfo createFromParcel(android.os.Parcel in) { return new MatchInfo(); }
    @Override public MatchInfo[] newArray(int size) { return new MatchInfo[size]; }
  };
}
