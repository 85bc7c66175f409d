/*
 * A plain mutable holder for an enabled flag, minimum and maximum sizes and a sample rate.
 */
package com.google.android.libraries.performance.primes;

public final class MutableSettings {
    public boolean enabled;
    public int maxSize;
    public int minSize;
    public float sampleRate;
}
