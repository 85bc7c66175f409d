// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth.api.signin.internal;

public interface r {
  default <R> R a(Object a0, Object a1) { return null; }
  default void a(com.google.android.gms.auth.api.signin.internal.p a0, com.google.android.gms.auth.api.signin.GoogleSignInOptions a1) {}
}
