/*
 * Builds the cache-clearing service when asked. It returns absent when getLifecycleConfig().a() is
 * false or LifecycleSupport reports no support. PrimesComponents wraps this factory in a
 * MemoizingSupplier and passes itself in, so the service is built from the same collector, shared
 * state and executor supplier as the other metric services.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

/** Creates and registers the cache-clearing service when it is configured and supported. */
final class DeferredServiceFactory
    implements Supplier<com.google.common.base.Optional<CacheClearingService>> {
  private final PrimesComponents components;
  private final ConfigProvider2 configs;
  private final Application application;
  private final Supplier<ScheduledExecutorService> provider;

  DeferredServiceFactory(
      PrimesComponents components,
      ConfigProvider2 configs,
      Application application,
      Supplier<ScheduledExecutorService> provider) {
    this.components = components;
    this.configs = configs;
    this.application = application;
    this.provider = provider;
  }

  @Override
  public com.google.common.base.Optional<CacheClearingService> get() {
    if (configs.getLifecycleConfig().a()) {
      configs.getLifecycleConfig().b();
      if (LifecycleSupport.isSupported()) {
        configs.getLifecycleConfig().b();
        final CacheClearingService service =
            CacheClearingService.create(
                components.getCollector(),
                application,
                components.contextProvider,
                provider);
        // If the shutdown controller refuses the listener, the new service is shut down at once,
        // yet it is still returned inside the Optional.
        if (!components.initializer.addShutdownListener(service)) {
          service.onShutdown();
        }
        if (service == null) {
          throw new NullPointerException();
        }
        return com.google.common.base.Optional.of(service);
      }
    }
    return com.google.common.base.Optional.absent();
  }
}
