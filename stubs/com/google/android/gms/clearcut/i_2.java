// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class i_2 {
  public i_2() {}
  public java.lang.Object a(int a0) { return null; }
  public java.lang.Object a(int a0, int a1) { return null; }
  public void a(int a0, long a1) {}
  public void a(long a0, long a1) {}
}
