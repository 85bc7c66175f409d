/*
 * Implements HistogramFactory by returning a new HistogramRecorder on every create call, so
 * recorders never share counts.
 */
package com.google.android.libraries.performance.primes.f;

/** Factory to create HistogramRecorders. */
public final class HistogramRecorderFactory implements HistogramFactory {
  @Override
  public Histogram create() {
    return new HistogramRecorder();
  }
}
