// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public interface af {
  default void a(int a0) {}
  default void a(int a0, int a1, int a2) {}
}
