/*
 * Immutable settings holder in which only b comes from the caller. Through the public constructor,
 * a is always false and c is the shared eb instance.
 */
package com.google.android.libraries.performance.primes;

public final class ea {
    /**
     * Shared default for c; its a() returns null.
     */
    private static final v d = new eb();
    public final boolean b;
    public final boolean a;
    public final v c;

    public ea(boolean enabled) {
        this(enabled, d);
    }

    @Deprecated
    private ea(boolean enabled, v provider) {
        this(enabled, provider, (byte) 0);
    }

    private ea(boolean enabled, v provider, byte ignored) {
        this.b = enabled;
        this.a = false;
        this.c = provider;
    }
}
