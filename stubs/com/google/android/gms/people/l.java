// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people;

public class l {
  public l() {}
  public java.lang.Object a;
}
