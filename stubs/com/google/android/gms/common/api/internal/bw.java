// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class bw {
  public bw() {}
  public bw(com.google.android.gms.common.api.p a0) {}
}
