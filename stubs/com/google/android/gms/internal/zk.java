// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zk {
  public zk() {}
  public java.lang.Object J;
  public void a(com.google.android.gms.internal.zc a0) {}
  public static void a(com.google.android.gms.internal.zk a0, byte[] a1, int a2) {}
  public int b() { return 0; }
  public static int b(com.google.android.gms.internal.sw a0, byte[] a1, int a2) { return 0; }
}
