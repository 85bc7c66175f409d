/*
 * Declares one method, a(), that returns an ed provider.
 */
package com.google.android.libraries.performance.primes;

public interface eh {
    ed a();
}
