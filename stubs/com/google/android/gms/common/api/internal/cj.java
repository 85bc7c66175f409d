// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class cj {
  public cj() {}
  public cj(com.google.android.gms.common.api.internal.bj a0, com.google.android.gms.h.h_2 a1) {}
}
