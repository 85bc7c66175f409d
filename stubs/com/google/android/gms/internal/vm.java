// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class vm<T0, T1> {
  public vm() {}
  public static java.lang.Object zzd;
  public void a(Object a0) {}
  public Object a(int a0) { return null; }
  public int b() { return 0; }
  public Object c() { return null; }
}
