// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class Counters {
  public Counters() {}
  public static class IntegerHistogram {
    public IntegerHistogram() {}
    public void incrementBy(int a0, long a1) {}
  }
}
