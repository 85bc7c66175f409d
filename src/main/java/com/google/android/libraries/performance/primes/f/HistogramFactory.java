/*
 * Declares one method, create, that supplies a new Histogram.
 */
package com.google.android.libraries.performance.primes.f;

public interface HistogramFactory {
  Histogram create();
}
