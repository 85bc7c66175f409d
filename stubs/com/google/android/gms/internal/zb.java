// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zb {
  public zb() {}
  public zb(byte[] a0, int a1, int a2) {}
  public java.lang.Object b;
  public java.lang.Object d;
  public java.lang.Object e;
  public java.lang.Object f;
  public java.lang.Object a() { return null; }
  public void a(Object a0) {}
  public java.lang.Object b() { return null; }
  public java.lang.Object b(int a0) { return null; }
  public java.lang.Object c() { return null; }
  public java.lang.Object d() { return null; }
  public java.lang.Object e() { return null; }
  public java.lang.Object g() { return null; }
  public void h() {}
}
