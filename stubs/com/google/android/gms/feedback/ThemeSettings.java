// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class ThemeSettings {
  public ThemeSettings() {}
  public ThemeSettings(int a0, int a1) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<ThemeSettings> CREATOR = new android.os.Parcelable.Creator<ThemeSettings>() {
    @Override public ThemeSettings createFromParcel(android.os.Parcel in) { return new ThemeSettings(); }
    @Override public ThemeSettings[] newArray(int size) { return new ThemeSettings[size]; }
  };
  public java.lang.Object a;
  public java.lang.Object b;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
