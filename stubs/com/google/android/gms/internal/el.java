// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class el {
  public el() {}
  public el(com.google.android.gms.common.api.p a0) {}
  public void a(com.google.android.gms.common.api.i_2 a0) {}
}
