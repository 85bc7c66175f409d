// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.people.data;

public class Audience {
  public Audience() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<Audience> CREATOR = new android.os.Parcelable.Creator<Audience>() {
    @Override public Audience createFromParcel(android.os.Parcel in) { return new Audience(); }
    @Override public Audience[] newArray(int size) { return new Audience[size]; }
  };
}
