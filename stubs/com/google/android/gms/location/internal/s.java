// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.internal;

public class s {
  public s() {}
  public java.lang.Object a;
  public java.lang.Object f;
  public java.lang.Object b(com.google.android.gms.common.api.internal.bh a0) { return null; }
}
