// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public interface c_2 {
  default boolean a(com.google.android.gms.common.api.p a0) { return false; }
  default java.lang.Object b(com.google.android.gms.common.api.p a0) { return null; }
  default java.lang.Object c(com.google.android.gms.common.api.p a0) { return null; }
  default java.lang.Object d(com.google.android.gms.common.api.p a0) { return null; }
}
