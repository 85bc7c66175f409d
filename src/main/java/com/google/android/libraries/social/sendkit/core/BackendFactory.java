package com.google.android.libraries.social.sendkit.core;

import android.content.Context;

/**
 * A factory creating backends for a given account and type.
 */
public abstract class BackendFactory {
  /**
   * Package-private, so only classes in this package can provide factories.
   */
  BackendFactory() {}

  /**
   * Get a backend for a particular operation
   */
  public abstract SendKitBackend createBackend(Context context, String account,
      String email, int type, String backendSource);
}
