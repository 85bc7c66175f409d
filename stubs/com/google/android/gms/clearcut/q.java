// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class q {
  public q() {}
  public void b(long a0) {}
  public void b(long a0, long a1) {}
}
