package com.google.android.libraries.performance.primes;

/** Supplies the trace service when tracing is enabled in the flags. */
final class OptionalServiceFactory implements Supplier<TraceService> {
  private final PrimesComponents components;

  OptionalServiceFactory(PrimesComponents components) {
    this.components = components;
  }

  /**
   * Returns null when the traceEnabled flag is off.
   */
  @Override
  public TraceService get() {
    TraceService traceService = null;
    if (components.flags.traceEnabled) {
      // Called only for its throw when a log config is present.
      components.isUnsupported();
      if (components.isTracingEnabled()) {
        traceService = components.getTraceService();
      } else {
        // Falls back to a service with fixed default settings.
        traceService = new TraceService(
            components.getCollector(),
            components.application,
            components.contextProvider,
            components.executor,
            10,
            1.0F,
            0,
            0);
        if (!components.initializer.addShutdownListener(traceService)) {
          traceService.onShutdown();
        }
      }
    }
    return traceService;
  }
}
