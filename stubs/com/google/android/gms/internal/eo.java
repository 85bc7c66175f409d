// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class eo {
  public eo() {}
  public java.lang.Object n;
  public java.lang.Object o;
  public java.lang.Object p;
  public java.lang.Object k() { return null; }
  public java.lang.Object v() { return null; }
}
