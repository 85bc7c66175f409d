// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.internal;

public class d_2 {
  public d_2() {}
}
