// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class sy {
  public sy() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
}
