// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class ze<T0> {
  public ze() {}
  public com.google.android.gms.internal.zk a(com.google.android.gms.internal.zb a0) { return null; }
  public void a(com.google.android.gms.internal.zc a0) {}
  public int b() { return 0; }
}
