package com.google.android.apps.gmm.car.connection;

import android.content.Intent;

import com.google.android.gms.car.d_2;

/**
 * Hands the connection manager's deferred intent back to it once the callback fires.
 */
final class DeferredIntentRunner implements d_2 {


  private final CarConnectionManager connectionManager;

  DeferredIntentRunner(CarConnectionManager connectionManager) {
    this.connectionManager = connectionManager;
  }

  @Override
  public void a() {
    CarConnectionManager manager = this.connectionManager;
    Intent intent = manager.deferredIntent;
    if (intent != null) {
      // The field is cleared before handling, so the intent is delivered at most once and any
      // intent stored during handling is kept.
      manager.deferredIntent = null;
      manager.handleIntent(intent);
    }
  }

  @Override
  public void b() {
    // Ignore
  }
}
