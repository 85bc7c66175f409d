// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public interface i_2 {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, Object a1, Object a2, byte[] a3) { return null; }
}
