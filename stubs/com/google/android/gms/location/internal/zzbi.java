// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.internal;

public class zzbi {
  public zzbi() {}
  public static java.lang.Object a(com.google.android.gms.location.internal.t a0, Object a1) { return null; }
}
