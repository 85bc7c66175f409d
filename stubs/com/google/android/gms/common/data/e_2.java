// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.data;

public interface e_2<T0> {
  default boolean D() { return false; }
}
