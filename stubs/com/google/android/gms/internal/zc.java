// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zc {
  public zc() {}
  public zc(byte[] a0, int a1, int a2) {}
  public void a(byte[] a0) {}
  public void a(int a0) {}
  public void a(int a0, boolean a1) {}
  public void a(int a0, Object a1) {}
  public void a(int a0, java.lang.String a1) {}
  public static java.lang.Object a(java.lang.String a0) { return null; }
  public void a(long a0) {}
  public static java.lang.Object b(int a0) { return null; }
  public static java.lang.Object b(long a0) { return null; }
  public void c(long a0) {}
}
