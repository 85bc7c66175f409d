// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class i_2 {
  public i_2() {}
  public java.lang.Object a() { return null; }
}
