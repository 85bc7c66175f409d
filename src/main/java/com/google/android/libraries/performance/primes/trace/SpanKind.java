/*
 * Integer codes that decide which proto field receives a span's name.
 */
package com.google.android.libraries.performance.primes.trace;

public final class SpanKind {
	private static final int KIND_UNNAMED = 2;
	public static final int KIND_NAMED = 1;
}
