// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class m {
  public m() {}
  public m(int a0, int a1, int a2) {}
}
