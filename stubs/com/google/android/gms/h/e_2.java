// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.h;

public interface e_2 {
  default void a(Object a0) {}
}
