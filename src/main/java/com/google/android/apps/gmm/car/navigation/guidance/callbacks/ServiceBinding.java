package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Holds a {@link Context} and a {@link ServiceConnection}.
 */
public final class ServiceBinding {
  public final Context context;
  public final ServiceConnection connection;

  /**
   * @param ctx      The context.
   * @param conn     The service connection.
   */
  public ServiceBinding(Context ctx, ServiceConnection conn) {
    // Both arguments are required. A null context or connection throws NullPointerException, and
    // the final fields keep the pair fixed afterwards.
    if (ctx == null) {
      throw new NullPointerException();
    }
    this.context = ctx;
    if (conn == null) {
      throw new NullPointerException();
    }
    this.connection = conn;
  }
}
