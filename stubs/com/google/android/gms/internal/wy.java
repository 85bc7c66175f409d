// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public interface wy {
  default void a(Object a0) {}
  default Object a(int a0) { return null; }
  default int b() { return 0; }
  default Object c() { return null; }
}
