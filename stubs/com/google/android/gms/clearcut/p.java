// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class p {
  public p() {}
  public java.lang.Object a() { return null; }
}
