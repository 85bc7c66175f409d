package com.google.android.libraries.performance.primes;

/** Simple little interface to supply Config objects. */
public interface ConfigSupplier
{
  /**
   * Not generic like Supplier; always returns a Config.
   */
  Config get();
}
