// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class a_2 {
  public a_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object a(android.content.Context a0, com.google.android.gms.common.api.r a1, com.google.android.gms.common.api.s a2, com.google.android.gms.car.d_2 a3, int a4) { return null; }
}
