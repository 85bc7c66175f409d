// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public interface bq {
  default Object d() { return null; }
  default void e() {}
  default void h() {}
}
