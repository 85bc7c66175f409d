// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable.internal;

public interface k_2 {
  default void a(com.google.android.gms.wearable.internal.bv a0, com.google.android.gms.common.api.internal.cs a1, Object a2, com.google.android.gms.common.api.internal.bh a3) {}
}
