/*
 * Supplier that returns the manager's current cache, read while holding the manager's monitor so
 * it sees the reference last written under that monitor.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.base.Supplier;

/**
 * Supplies the manager's current server parameters.
 */
final class ParameterSupplier implements Supplier {

  private final ParameterManager manager;

  ParameterSupplier(ParameterManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object get() {
    return getCache();
  }

  private final ServerParameters getCache() {
    synchronized (manager) {
      return manager.cache;
    }
  }
}
