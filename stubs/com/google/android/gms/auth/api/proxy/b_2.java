// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.proxy;

public interface b_2 {
  default com.google.android.gms.common.api.Status a() { return null; }
  default Object b() { return null; }
}
