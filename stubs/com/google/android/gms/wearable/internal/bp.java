// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable.internal;

public class bp<T0> {
  public bp() {}
  public void a(com.google.android.gms.common.api.Status a0) {}
}
