// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class gs {
  public gs() {}
  public gs(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.n a2, com.google.android.gms.common.api.r a3, com.google.android.gms.common.api.s a4) {}
}
