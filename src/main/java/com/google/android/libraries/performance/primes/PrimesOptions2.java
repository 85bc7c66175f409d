/*
 * Options holding an enabled flag, an entry limit of 10 and a FeatureGate. Both public
 * constructors chain down to the private three-argument one, which supplies the shared default
 * gate.
 */
package com.google.android.libraries.performance.primes;

public final class PrimesOptions2 {
    private static final FeatureGate DEFAULT_GATE = new AlwaysEnabledGate();
    public final boolean enabled;
    public final int maxEntries;
    public final FeatureGate gate;

    @Deprecated
    public PrimesOptions2() {
        this(false);
    }

    public PrimesOptions2(boolean z) {
        this(z, (byte) 0);
    }

    private PrimesOptions2(boolean z, byte b) {
        this(z, 10, DEFAULT_GATE);
    }

    private PrimesOptions2(boolean z, int i, FeatureGate gate) {
        this.enabled = z;
        this.maxEntries = 10;
        // A null gate falls back to the shared AlwaysEnabledGate, so gate is never null.
        this.gate = gate == null ? DEFAULT_GATE : gate;
    }
}
