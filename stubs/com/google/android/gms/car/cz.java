// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public interface cz {
  default void a(android.view.Surface a0) {}
}
