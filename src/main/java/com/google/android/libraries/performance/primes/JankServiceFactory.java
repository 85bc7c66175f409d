/*
 * Defers to PrimesComponents.getJankService, so every get returns the single jank service that
 * object caches.
 */
package com.google.android.libraries.performance.primes;

final class JankServiceFactory implements Supplier<BaseTraceService> {
  private final PrimesComponents components;

  JankServiceFactory(PrimesComponents components) {
    this.components = components;
  }

  @Override
  public BaseTraceService get() {
    return components.getJankService();
  }
}
