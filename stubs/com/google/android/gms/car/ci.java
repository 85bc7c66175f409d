// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class ci {
  public ci() {}
  public void a(android.view.Surface a0) {}
  public java.lang.Object asBinder() { return null; }
  public void k() {}
}
