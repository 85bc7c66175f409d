// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api;

public class n<T0> {
  public n() {}
  public com.google.android.gms.common.api.internal.al a;
  public java.lang.Object b;
  public com.google.android.gms.common.api.p h;
  public com.google.android.gms.common.api.internal.bv i;
  public java.lang.Object a(int a0, Object a1) { return null; }
  public java.lang.Object a(int a0, com.google.android.gms.phenotype.ab a1) { return null; }
}
