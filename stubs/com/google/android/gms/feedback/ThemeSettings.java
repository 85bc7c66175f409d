// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.feedback;

public class ThemeSettings {
  public ThemeSettings() {}
  public ThemeSettings(int a0, int a1) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public java.lang.Object b;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
