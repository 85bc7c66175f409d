// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class gq {
  public gq() {}
  public java.lang.Object a(java.lang.String a0, Object a1, Object a2) { return null; }
}
