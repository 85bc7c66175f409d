// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class bn {
  public bn() {}
  public bn(com.google.android.gms.common.api.internal.bh a0) {}
}
