// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class s {
  public s() {}
  public java.lang.Object a;
  public java.lang.Object b;
}
