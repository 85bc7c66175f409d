// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public interface e_2 {
  default byte[] a() { return null; }
}
