/*
 * Creates a new d.c_2 on every call to a(), returned as a plain Object.
 */
package com.google.android.libraries.performance.primes;

final class dz implements hb {
    @Override
    public final Object a() {
        return new com.google.android.libraries.performance.primes.d.c_2();
    }
}
