// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class bl {
  public bl() {}
  public java.lang.Object a(Object a0, java.lang.String a1) { return null; }
  public java.lang.Object a(com.google.android.gms.location.o a0, java.lang.String a1) { return null; }
}
