/*
 * Dagger Lazy that reads the service's lazyDependency field on each get and returns its current
 * value.
 */
package com.google.android.apps.gmm.transit;

import dagger.Lazy;

final class ServiceFieldProvider implements Lazy {
  private final TransitStationService service;

  @Override
  public final Object get() {
    return this.service.lazyDependency;
  }

  ServiceFieldProvider(TransitStationService service) {
    this.service = service;
  }
}
