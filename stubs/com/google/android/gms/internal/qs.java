// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class qs {
  public qs() {}
  public qs(com.google.android.gms.common.api.p a0, Object a1) {}
}
