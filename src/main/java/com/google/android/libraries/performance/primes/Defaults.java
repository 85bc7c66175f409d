/*
 * Holds a single enabled flag, which the private constructor sets to false.
 */
package com.google.android.libraries.performance.primes;

public final class Defaults {
    public final boolean enabled;

    static {
        new Defaults();
    }

    private Defaults() {
        this.enabled = false;
    }
}
