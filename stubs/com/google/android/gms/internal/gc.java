// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class gc {
  public gc() {}
  public static java.lang.Object a(java.util.List a0) { return null; }
}
