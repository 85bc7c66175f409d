// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.internal;

public class ab {
  public ab() {}
  public ab(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.api.r a2, com.google.android.gms.common.api.s a3, java.lang.String a4, com.google.android.gms.common.internal.n a5) {}
  public java.lang.Object a;
}
