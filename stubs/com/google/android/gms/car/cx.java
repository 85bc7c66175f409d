// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class cx {
  public cx() {}
  public void a(Object a0) {}
}
