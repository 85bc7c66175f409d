// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ze<T0> {
  public ze() {}
  public java.lang.Object I;
  public com.google.android.gms.internal.zk a(com.google.android.gms.internal.zb a0) { return null; }
  public void a(com.google.android.gms.internal.zc a0) {}
  public int b() { return 0; }
}
