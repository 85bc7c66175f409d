// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class e_2 {
  public e_2() {}
}
