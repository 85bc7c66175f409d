/*
 * Reports whether calls are throttled: true only while at most 1000 ms have passed since
 * windowStart and count has reached the threshold.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.os.SystemClock;

public final class RateLimiter {
	public final Object lock = new Object();
	public int count = 0;
	private final int threshold;
	public long windowStart = 0L;

	public RateLimiter(int count) {
		this.threshold = count;
	}

	public final boolean isThrottled() {
		synchronized (this.lock) {
			boolean result = (SystemClock.elapsedRealtime() - this.windowStart <= 1000L)
					&& (this.count >= this.threshold);
			return result;
		}
	}
}
