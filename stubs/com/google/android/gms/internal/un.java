// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class un {
  public un() {}
  public void a(int a0, java.lang.String a1) {}
  public void b(int a0, int a1) {}
  public static <R> R b(int a0, java.lang.String a1) { return null; }
  public static <R> R e(int a0, int a1) { return null; }
}
