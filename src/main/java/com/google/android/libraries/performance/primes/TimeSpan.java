/*
 * Holds the start and end times of one span, read from the elapsedRealtime clock, along with its
 * state and sampled flag. EMPTY is a shared sentinel instance.
 */
package com.google.android.libraries.performance.primes;

import android.os.SystemClock;

import com.google.android.libraries.stitch.util.LenientFormat;

public final class TimeSpan
{
	public static final TimeSpan EMPTY = new TimeSpan();

	public final long start;

	/**
	 * An end of -1 means the span has not been ended.
	 */
	public long end = -1;

	public int state = SpanState.STATE_ACTIVE;

	/** Indicates that this trace was not filtered out by the sampler. */
	public boolean sampled = false;

	public static boolean isEmpty(TimeSpan trace)
	{
		// Both null and the EMPTY instance count as empty, and the check is by identity.
		return trace == null || trace == EMPTY;
	}

	public TimeSpan()
	{
		this(SystemClock.elapsedRealtime());
	}

	private TimeSpan(long fixedStart)
	{
		start = fixedStart;
	}

	TimeSpan(long start, long end)
	{
		Object[] args = {end, start};
		// An end equal to the start is accepted, so start 5 with end 5 is valid, while start 5
		// with end 4 throws.
		if (end < start)
			throw new IllegalArgumentException(
				LenientFormat.lenientFormat("End time %s is before start time %s.", args));
		this.start = start;
		this.end = end;
	}
}
