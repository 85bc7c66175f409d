/*
 * Immutable settings holder in which only b depends on the caller. Every constructor chain ends in
 * the private two-argument constructor. That constructor fixes f at 100.0f, sets d and a to false,
 * sets e to l.e_2.a and sets c to null, whatever supplier is passed.
 */
package com.google.android.libraries.performance.primes;

public final class ei {
    public final boolean b;
    public final float f;
    public final boolean d;
    public final com.google.android.libraries.performance.primes.l.e_2 e;
    public final ag c;
    public final boolean a;

    @Deprecated
    public ei() {
        // The no-argument form yields b == false.
        this(false, (byte) 0);
    }

    @Deprecated
    private ei(boolean enabled) {
        this(enabled, null);
    }

    @Deprecated
    public ei(boolean enabled, byte ignored) {
        this(enabled);
    }

    private ei(boolean enabled, ag supplier) {
        this.b = enabled;
        this.f = 100.0f;
        this.d = false;
        this.e = com.google.android.libraries.performance.primes.l.e_2.a;
        this.c = null;
        this.a = false;
    }
}
