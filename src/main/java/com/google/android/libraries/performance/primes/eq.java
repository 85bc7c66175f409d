/*
 * Handles a background failure by calling fk.a with a fixed message and no arguments.
 */
package com.google.android.libraries.performance.primes;

final class eq implements fy {
    @Override
    public final void a(Throwable error) {
        fk.a(5, "PrimesExecutors", "Background task failed", new Object[0]);
    }
}
