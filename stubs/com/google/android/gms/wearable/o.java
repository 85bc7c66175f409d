// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class o {
  public o() {}
  public static java.lang.Object a;
  public static java.lang.Object b;
  public java.lang.Object c;
  public static java.lang.Object d;
  public static class c {
    public c() {}
  }
}
