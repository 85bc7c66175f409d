// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class LongHistogram {
  public LongHistogram() {}
  public void increment(long a0) {}
}
