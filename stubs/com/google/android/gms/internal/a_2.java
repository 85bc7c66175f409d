// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public interface a_2 {
  default void a(Object a0, Object[] a1) {}
}
