package com.google.android.libraries.performance.primes;

/** Provides a name. */
@Deprecated
public interface NameProvider {

  /**
   * Deprecated interface; it declares only this single accessor.
   */
  String getName();
}
