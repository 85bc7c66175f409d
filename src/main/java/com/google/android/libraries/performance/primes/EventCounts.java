package com.google.android.libraries.performance.primes;

/** Holds counts for one key. */
final class EventCounts {

  /** First counter, incremented on errors. */
  public int firstCount;

  /** Second counter, incremented on heap dumps. */
  public int secondCount;
}
