// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable.internal;

public class a_2 {
  public a_2() {}
  public void a(com.google.android.gms.common.api.Status a0) {}
}
