// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class dw {
  public dw() {}
  public dw(java.lang.String a0) {}
  public java.lang.Object a;
  public int b;
}
