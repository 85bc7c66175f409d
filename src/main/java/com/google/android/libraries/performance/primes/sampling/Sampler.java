/*
 * Holds a sampling rate and a random generator seeded from the elapsed realtime clock.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.os.SystemClock;

import java.util.Random;

public final class Sampler {
    public final float rate;
    public final Random random;

    /**
     * @param rate a floating point number over 0 and up to (and including) 1.
     */
    public Sampler(float rate) {
        this(rate, new Random(SystemClock.elapsedRealtime()));
    }

    private Sampler(float rate, Random random) {
        // Accepts rates in (0, 1]: 0.25 and 1 pass, while 0, 1.5 and NaN throw, NaN because it
        // fails both comparisons.
        if (!(rate > 0 && rate <= 1)) {
            throw new IllegalArgumentException(String.valueOf("Sampling rate should be a floating number > 0 and <= 1."));
        }
        this.rate = rate;
        this.random = random;
    }
}
