// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.data;

public class a_2 {
  public a_2() {}
  public a_2(com.google.android.gms.common.data.DataHolder a0) {}
  public com.google.android.gms.common.data.DataHolder a;
  public com.google.android.gms.common.api.Status a() { return null; }
  public <R> R a(int a0) { return null; }
  public int c() { return 0; }
}
