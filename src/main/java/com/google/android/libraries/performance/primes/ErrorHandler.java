/*
 * Receives each throwable that the error-reporting task wrappers catch.
 */
package com.google.android.libraries.performance.primes;

interface ErrorHandler {
    void handleError(Throwable th);
}
