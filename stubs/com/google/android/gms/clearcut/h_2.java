// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class h_2 {
  public h_2() {}
  public h_2(com.google.android.gms.clearcut.b_2 a0, java.lang.String a1) {}
  public static java.lang.Object a;
  public java.lang.Object b;
  public com.google.android.gms.clearcut.p c;
  public java.lang.Object e;
  public java.lang.Object a() { return null; }
  public void a(byte[] a0) {}
  public java.lang.Object a(java.lang.String a0, com.google.android.gms.clearcut.j_2 a1) { return null; }
  public java.lang.Object b() { return null; }
  public java.lang.Object b(java.lang.String a0) { return null; }
  public java.lang.Object b(java.lang.String a0, com.google.android.gms.clearcut.j_2 a1) { return null; }
  public java.lang.Object c(java.lang.String a0) { return null; }
  public java.lang.Object d(java.lang.String a0) { return null; }
  public java.lang.Object l(Object a0) { return null; }
}
