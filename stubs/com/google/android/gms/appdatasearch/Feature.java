// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class Feature {
  public Feature() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<Feature> CREATOR = new android.os.Parcelable.Creator<Feature>() {
    @Override public Feature createFromParcel(android.os.Parcel in) { return new Feature(); }
    @Override public Feature[] newArray(int size) { return new Feature[size]; }
  };
}
