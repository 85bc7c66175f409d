// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.internal;

public class az {
  public az() {}
  public az(android.content.Intent a0, Object a1, int a2) {}
}
