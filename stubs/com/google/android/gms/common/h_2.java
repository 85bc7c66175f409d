// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class h_2 {
  public h_2() {}
  public boolean e(boolean a0) { return false; }
}
