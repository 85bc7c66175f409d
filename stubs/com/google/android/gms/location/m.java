// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class m {
  public m() {}
  public int a;
  public java.lang.Object b;
  public java.lang.Object c;
  public android.location.Location d;
  public static java.lang.Object a(android.content.Intent a0) { return null; }
}
