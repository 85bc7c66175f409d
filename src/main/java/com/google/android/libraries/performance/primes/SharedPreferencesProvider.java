/*
 * Supplies the application's private SharedPreferences named "primes" (mode 0), read from the
 * builder's application on each get.
 */
package com.google.android.libraries.performance.primes;

final class SharedPreferencesProvider implements Supplier {

	private final PrimesBuilder builder;

	SharedPreferencesProvider(PrimesBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final Object get() {
		return builder.application.getSharedPreferences("primes", 0);
	}
}
