package com.google.android.libraries.performance.primes;

/** Decides whether a Primes feature is on. */
public interface FeatureGate {
  boolean isEnabled();
}
