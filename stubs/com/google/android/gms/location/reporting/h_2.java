// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.reporting;

public class h_2 {
  public h_2() {}
  public java.lang.Object d;
  public java.lang.Object e;
}
