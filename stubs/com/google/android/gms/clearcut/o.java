// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class o {
  public o() {}
  public void a(int a0, long a1) {}
}
