package com.google.android.libraries.performance.primes;

import app.messages.metrics.primes.nano.LaunchStatus;

/**
 * One launch measurement handed to PrimesApi.recordEvent: how long it took, the requests and
 * responses it counted, its outcome, and the dimension keys it is reported under.
 */
public final class LaunchEvent {
  public long durationMs;
  public int requestCount;
  public int responseCount;
  public int errorCount;
  public LaunchStatus status;
  public String[] dimensionKeys;
}
