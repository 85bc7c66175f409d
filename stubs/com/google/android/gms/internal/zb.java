// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zb {
  public zb() {}
  public zb(byte[] a0, int a1, int a2) {}
  public java.lang.Object b;
  public java.lang.Object d;
  public java.lang.Object e;
  public java.lang.Object f;
  public <R> R a() { return null; }
  public void a(Object a0) {}
  public <R> R b() { return null; }
  public <R> R b(int a0) { return null; }
  public <R> R c() { return null; }
  public <R> R d() { return null; }
  public <R> R e() { return null; }
  public <R> R g() { return null; }
  public void h() {}
}
