// Stand-in for the Play services sign-in callbacks interface (short name).
package com.google.android.gms.auth.api.signin.internal;

public interface p extends android.os.IInterface {
  /** Sign-in answered. */
  void a();

  /** Sign-out answered. */
  void b();

  /** Access revoked, with its status. */
  void a(com.google.android.gms.common.api.Status status);
}
