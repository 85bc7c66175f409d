// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class IntegerHistogram {
  public IntegerHistogram() {}
  public java.lang.Object increment(int a0, long a1) { return null; }
}
