// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public interface cu {
  default void a() {}
  default void a(com.google.android.gms.car.a.r a0, android.view.inputmethod.EditorInfo a1) {}
}
