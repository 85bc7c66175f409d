/*
 * Implements v with an a() that always returns null; ea shares one instance of it as its default.
 */
package com.google.android.libraries.performance.primes;

final class eb implements v {
    @Override
    public final g.a.a.a.a.ar a() {
        return null;
    }
}
