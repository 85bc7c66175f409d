/*
 * Immutable time span built from a TimeRangeBuilder, with second counts converted to milliseconds.
 * TimeUnit saturates on overflow, so an untouched builder's Long.MAX_VALUE start stays
 * Long.MAX_VALUE.
 */
package com.google.android.apps.gmm.directions.station.departures;

import java.util.concurrent.TimeUnit;

public final class TimeRange {
	public final org.b.a.u start;
	public final org.b.a.u end;
	public final boolean realtime;

	TimeRange(TimeRangeBuilder builder) {
		long startSeconds = builder.startSeconds;
		this.start = (new org.b.a.u(TimeUnit.SECONDS.toMillis(startSeconds)));
		long endSeconds = builder.endSeconds;
		this.end = (new org.b.a.u(TimeUnit.SECONDS.toMillis(endSeconds)));
		this.realtime = builder.realtime;
	}
}
