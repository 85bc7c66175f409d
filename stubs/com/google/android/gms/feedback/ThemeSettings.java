// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class ThemeSettings {
  public ThemeSettings() {}
  public ThemeSettings(int a0, int a1) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public java.lang.Object b;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
