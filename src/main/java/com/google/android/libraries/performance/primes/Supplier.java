/*
 * Single-method source of a value, implemented here by memory readers and memoization.
 */
package com.google.android.libraries.performance.primes;

public abstract interface Supplier<X> {
	public abstract X get();
}
