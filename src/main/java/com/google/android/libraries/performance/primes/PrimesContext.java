/*
 * Singleton that every Tracer call here receives as its context argument.
 */
package com.google.android.libraries.performance.primes;

public final class PrimesContext {
    public static final PrimesContext INSTANCE = new PrimesContext();

    private PrimesContext() {
    }
}
