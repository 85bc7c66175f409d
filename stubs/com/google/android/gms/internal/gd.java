// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class gd {
  public gd() {}
  public long a;
  public java.lang.Object b;
  public java.lang.Object a() { return null; }
}
