// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.phenotype;

public class ab {
  public ab() {}
  public ab(java.lang.String a0, int a1, java.lang.String[] a2, Object a3) {}
}
