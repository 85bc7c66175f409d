// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.signin;

public interface a_2 {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0) { return null; }
}
