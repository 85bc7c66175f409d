// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places.a;

public class a_2 {
  public a_2() {}
  public android.content.Intent a;
  public java.lang.Object a(Object a0) { return null; }
}
