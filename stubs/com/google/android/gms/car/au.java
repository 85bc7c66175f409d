// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class au {
  public au() {}
  public java.lang.Object b(android.content.Context a0) { return null; }
}
