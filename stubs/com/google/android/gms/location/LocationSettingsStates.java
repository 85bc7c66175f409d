// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class LocationSettingsStates {
  public LocationSettingsStates() {}
  public LocationSettingsStates(boolean a0, boolean a1, boolean a2, boolean a3, boolean a4, boolean a5) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<LocationSettingsStates> CREATOR = new android.os.Parcelable.Creator<LocationSettingsStates>() {
    @Override public LocationSettingsStates createFromParcel(android.os.Parcel in) { return new LocationSettingsStates(); }
    @Override public LocationSettingsStates[] newArray(int size) { return new LocationSettingsStates[size]; }
  };
  public boolean a;
}
