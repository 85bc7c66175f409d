// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class q {
  public q() {}
  public java.lang.Object a;
  public com.google.android.gms.location.v d;
  public java.lang.Object a(android.app.Application a0) { return null; }
}
