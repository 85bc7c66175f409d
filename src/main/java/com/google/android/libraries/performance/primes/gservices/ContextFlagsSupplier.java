/*
 * Each get loads PrimesFlags through FlagsLoader.loadFlags with the stored context, passing a
 * fresh PrimesFlagsBuilder result as the default values for each flag.
 */
package com.google.android.libraries.performance.primes.gservices;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.performance.primes.PrimesFlags;
import com.google.android.libraries.performance.primes.PrimesFlagsBuilder;
import com.google.android.libraries.performance.primes.Supplier;

/** Flag Supplier that loads the {@link PrimesFlags} from the passed in {@link Context}. */
public final class ContextFlagsSupplier implements Supplier<PrimesFlags> {
  private final Context context;

  public ContextFlagsSupplier(Context context) {
    this.context = context;
  }

  @Override
  public PrimesFlags get() {
    Object[] args = new Object[0];
    if (Log.isLoggable("PrimesTesting", 4) && args.length != 0) {}
    // The defaults come from the builder, not from any earlier load.
    return FlagsLoader.loadFlags(context, new PrimesFlagsBuilder().build());
  }
}
