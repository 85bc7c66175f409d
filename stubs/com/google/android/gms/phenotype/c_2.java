// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.phenotype;

public class c_2 {
  public c_2() {}
}
