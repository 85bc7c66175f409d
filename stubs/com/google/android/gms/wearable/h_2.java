// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public class h_2 {
  public h_2() {}
  public h_2(com.google.android.gms.common.data.DataHolder a0) {}
  public com.google.android.gms.common.data.DataHolder a;
  public java.lang.Object b;
  public <R> R iterator() { return null; }
}
