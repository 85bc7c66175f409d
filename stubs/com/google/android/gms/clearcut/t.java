// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class t {
  public t() {}
  public t(com.google.android.gms.clearcut.s a0, com.google.android.gms.clearcut.s a1) {}
  public long a;
  public java.lang.Object b;
  public java.lang.Object c;
}
