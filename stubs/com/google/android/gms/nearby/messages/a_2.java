// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.nearby.messages;

public class a_2 {
  public a_2() {}
  public java.lang.Object a;
  public java.lang.Object a() { return null; }
}
