/*
 * Returns a fresh PrimesFlagsBuilder result on each get, reading no flag source, so callers see
 * builder defaults only.
 */
package com.google.android.libraries.performance.primes.gservices;

import android.util.Log;

import com.google.android.libraries.performance.primes.PrimesFlags;
import com.google.android.libraries.performance.primes.PrimesFlagsBuilder;
import com.google.android.libraries.performance.primes.Supplier;

/** Flag supplier that returns the default flags. */
public final class TestFlagsSupplier implements Supplier<PrimesFlags> {

  @Override
  public PrimesFlags get() {
    Object[] args = new Object[0];
    if (Log.isLoggable("PrimesTesting", 4) && args.length != 0) {}
    // Unlike ContextFlagsSupplier, no context or FlagsLoader is involved.
    return new PrimesFlagsBuilder().build();
  }
}
