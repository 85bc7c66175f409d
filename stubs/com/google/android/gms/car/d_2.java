// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public interface d_2 {
  default void a() {}
  default void b() {}
}
