// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.reporting;

public class d_2 {
  public d_2() {}
  public java.lang.Object a() { return null; }
  public void b() {}
}
