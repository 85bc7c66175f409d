// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people;

public class k_2 {
  public k_2() {}
  public k_2(com.google.android.gms.people.l a0) {}
}
