// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class og<T0> {
  public og() {}
  public void a(Object a0) {}
}
