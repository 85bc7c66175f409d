// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class ai {
  public ai() {}
  public ai(java.lang.String a0) {}
}
