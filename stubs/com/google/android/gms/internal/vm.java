// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class vm<T0, T1> {
  public vm() {}
  public static java.lang.Object zzd;
  public void a(com.google.android.gms.internal.un a0) {}
  public Object a(int a0) { return null; }
  public int b() { return 0; }
  public Object c() { return null; }
}
