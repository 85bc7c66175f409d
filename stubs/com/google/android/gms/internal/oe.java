// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class oe {
  public oe() {}
  public oe(com.google.android.gms.common.api.internal.bh a0) {}
}
