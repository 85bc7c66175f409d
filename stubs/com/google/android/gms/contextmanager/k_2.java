// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.contextmanager;

public class k_2 {
  public k_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
}
