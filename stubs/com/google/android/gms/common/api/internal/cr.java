// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class cr<T0, T1> {
  public cr() {}
  public com.google.android.gms.common.api.z a(com.google.android.gms.common.api.Status a0) { return null; }
  public void a(Object a0) {}
}
