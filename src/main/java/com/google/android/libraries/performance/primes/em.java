/*
 * Declares an empty interface with no methods.
 */
package com.google.android.libraries.performance.primes;

public interface em {
}
