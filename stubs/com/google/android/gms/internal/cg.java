// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class cg {
  public cg() {}
}
