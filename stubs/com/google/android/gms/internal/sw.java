// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class sw {
  public sw() {}
  public java.lang.String a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object e;
  public com.google.android.gms.internal.ta f;
  public java.lang.Object g;
}
