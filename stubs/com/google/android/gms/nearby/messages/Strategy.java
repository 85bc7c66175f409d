// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages;

public class Strategy {
  public Strategy() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<Strategy> CREATOR = new android.os.Parcelable.Creator<Strategy>() {
    @Override public Strategy createFromParcel(android.os.Parcel in) { return new Strategy(); }
    @Override public Strategy[] newArray(int size) { return new Strategy[size]; }
  };
  public static java.lang.Object a;
}
