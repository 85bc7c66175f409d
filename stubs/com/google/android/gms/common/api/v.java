// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api;

public class v {
  public v() {}
  public static java.lang.Object a(com.google.android.gms.common.api.Status a0) { return null; }
}
