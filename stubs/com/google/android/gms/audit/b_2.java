// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.audit;

public class b_2 {
  public b_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
}
