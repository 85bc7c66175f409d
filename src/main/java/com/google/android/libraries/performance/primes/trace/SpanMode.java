/*
 * Integer codes telling thread roots, marker roots and ordinary spans apart.
 */
package com.google.android.libraries.performance.primes.trace;

public final class SpanMode {
	public static final int MODE_THREAD = 1;
	public static final int MODE_MARKER = 2;
	public static final int MODE_EVENT = 3;
}
