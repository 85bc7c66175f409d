// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.internal;

public class j_2 {
  public j_2() {}
  public java.lang.Object asBinder() { return null; }
}
