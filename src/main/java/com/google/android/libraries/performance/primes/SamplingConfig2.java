/*
 * Immutable sampling settings: an enabled flag, a rate, and minimum and maximum sizes, stored
 * exactly as passed.
 */
package com.google.android.libraries.performance.primes;

public final class SamplingConfig2 {
    public final boolean enabled;
    public final float rate;
    public final int minSize;
    public final int maxSize;

    public SamplingConfig2(boolean z, float f, int i, int i2) {
        this.enabled = z;
        this.rate = f;
        this.minSize = i;
        this.maxSize = i2;
    }
}
