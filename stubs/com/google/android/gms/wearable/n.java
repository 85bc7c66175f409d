// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public interface n {
  default void a() {}
  default java.util.List b() { return null; }
}
