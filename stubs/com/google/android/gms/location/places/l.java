// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class l {
  public l() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public static class b {
    public b() {}
  }
}
