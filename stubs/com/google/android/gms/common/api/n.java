// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api;

public class n<T0> {
  public n(android.content.Context a0, Object a1, Object a2, Object a3) {}
  public n() {}
  public com.google.android.gms.common.api.internal.al a;
  public java.lang.Object b;
  public com.google.android.gms.common.api.p h;
  public com.google.android.gms.common.api.internal.bv i;
  public <R> R a(int a0, Object a1) { return null; }
  public <R> R a(int a0, com.google.android.gms.phenotype.ab a1) { return null; }
}
