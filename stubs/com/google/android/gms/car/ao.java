// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class ao {
  public ao() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object e;
  public java.lang.Object f;
  public java.lang.Object g;
}
