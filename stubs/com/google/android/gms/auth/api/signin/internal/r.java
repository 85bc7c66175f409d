// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.signin.internal;

public interface r {
  default java.lang.Object a(Object a0, Object a1) { return null; }
  default void a(com.google.android.gms.auth.api.signin.internal.p a0, com.google.android.gms.auth.api.signin.GoogleSignInOptions a1) {}
}
