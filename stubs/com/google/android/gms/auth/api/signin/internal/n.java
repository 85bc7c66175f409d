// Stand-in for the Play services revocation service interface (short name).
package com.google.android.gms.auth.api.signin.internal;

public interface n extends android.os.IInterface {
  /** Revokes access. */
  void a();

  /** Signs out. */
  void b();
}
