// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class LocationSettingsConfiguration {
  public LocationSettingsConfiguration(String a0, String a1, String a2) {}
  public LocationSettingsConfiguration() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<LocationSettingsConfiguration> CREATOR = new android.os.Parcelable.Creator<LocationSettingsConfiguration>() {
    @Override public LocationSettingsConfiguration createFromParcel(android.os.Parcel in) { return new LocationSettingsConfiguration(); }
    @Override public LocationSettingsConfiguration[] newArray(int size) { return new LocationSettingsConfiguration[size]; }
  };
}
