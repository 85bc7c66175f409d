// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class mu {
  public mu() {}
  public java.lang.Object a;
  public void a(int a0, java.lang.String a1, java.lang.String a2, int a3) {}
  public static android.os.Bundle[] a(Object a0) { return null; }
  public static java.lang.String a(java.lang.String a0, int a1, boolean a2) { return null; }
  public boolean a(java.lang.String a0, int a1, java.lang.String a2) { return false; }
  public <R> R a(java.lang.String a0, Object a1, java.lang.String a2) { return null; }
  public <R> R a(java.lang.String a0, java.lang.String a1) { return null; }
  public static boolean b(java.lang.String a0, java.lang.String a1) { return false; }
  public void bZ_() {}
  public static boolean g(java.lang.String a0) { return false; }
}
