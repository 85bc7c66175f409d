// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class i_2 {
  public i_2() {}
  public boolean a;
  public java.lang.Object a(android.content.Context a0) { return null; }
  public boolean a(android.content.pm.PackageInfo a0, boolean a1) { return false; }
}
