// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public interface l {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0) { return null; }
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, com.google.android.gms.wearable.m a1) { return null; }
}
