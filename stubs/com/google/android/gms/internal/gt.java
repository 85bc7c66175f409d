// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class gt {
  public gt() {}
  public static java.lang.Object a(java.lang.String a0) { return null; }
  public static java.lang.Object a(java.util.Locale a0) { return null; }
}
