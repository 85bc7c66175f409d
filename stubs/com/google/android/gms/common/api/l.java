// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api;

public class l {
  public l() {}
  public l(com.google.android.gms.common.api.Status a0) {}
}
