// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.vision.face;

public class c_2 {
  public c_2() {}
  public c_2(android.content.Context a0) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object e;
}
