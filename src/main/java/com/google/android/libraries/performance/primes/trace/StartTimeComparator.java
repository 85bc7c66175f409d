/*
 * Orders trace spans by ascending start time, so the recorded thread roots can be listed earliest
 * first.
 */
package com.google.android.libraries.performance.primes.trace;

import java.util.Comparator;

final class StartTimeComparator implements Comparator<TraceSpan> {

	public static final Comparator<TraceSpan> INSTANCE = new StartTimeComparator();

	@Override
	public final int compare(TraceSpan lhs, TraceSpan rhs) {
		return (int) (lhs.startTime - rhs.startTime);
	}

	private StartTimeComparator() {
	}
}
