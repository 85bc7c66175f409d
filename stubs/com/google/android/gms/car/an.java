// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class an {
  public an() {}
  public java.lang.Object a;
}
