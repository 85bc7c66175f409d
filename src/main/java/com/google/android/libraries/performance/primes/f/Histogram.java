package com.google.android.libraries.performance.primes.f;

import app.messages.BatchReport;

/** Histogram builder */
public interface Histogram {

  /**
   * Records a value.
   *
   * @param value The value to record
   * @param warnLevel The level above which a sample is over the "warn" value.
   */
  void record(int value, int warnLevel);

  /** Returns true if samples have been recorded. */
  boolean hasSamples();

  /** Converts this histogram to a BatchReport, or returns null if nothing was recorded. */
  BatchReport toProto();
}
