// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class fm {
  public fm() {}
  public fm(android.content.Context a0) {}
  public java.lang.Object a(java.lang.String a0, java.util.Map a1, Object a2) { return null; }
}
