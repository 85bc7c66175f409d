// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zc {
  public zc() {}
  public zc(byte[] a0, int a1, int a2) {}
  public void a(byte[] a0) {}
  public void a(int a0) {}
  public void a(int a0, boolean a1) {}
  public void a(int a0, Object a1) {}
  public void a(int a0, java.lang.String a1) {}
  public static <R> R a(java.lang.String a0) { return null; }
  public void a(long a0) {}
  public static int b(int a0) { return 0; }
  public static int b(long a0) { return 0; }
  public void c(long a0) {}
}
