// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.internal;

public interface ao {
  default Object a(com.google.android.gms.common.api.z a0) { return null; }
}
