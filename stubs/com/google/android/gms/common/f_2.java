// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class f_2 {
  public f_2() {}
  public int a;
  public java.lang.Object b;
  public java.lang.Object getMessage() { return null; }
}
