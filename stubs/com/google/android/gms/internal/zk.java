// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zk {
  public zk() {}
  public java.lang.Object J;
  public void a(com.google.android.gms.internal.zc a0) {}
  public static void a(com.google.android.gms.internal.zk a0, byte[] a1, int a2) {}
  public int b() { return 0; }
  public static java.lang.Object b(com.google.android.gms.internal.sw a0, byte[] a1, int a2) { return null; }
}
