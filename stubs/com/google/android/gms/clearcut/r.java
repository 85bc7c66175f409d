// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class r {
  public r() {}
  public r(com.google.android.gms.clearcut.h_2 a0) {}
  public java.lang.Object a;
  public java.lang.Object b;
}
