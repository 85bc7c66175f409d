/*
 * Mutable inputs for TimeRange; start defaults to Long.MAX_VALUE, end to Long.MIN_VALUE.
 */
package com.google.android.apps.gmm.directions.station.departures;

final class TimeRangeBuilder {
	public long startSeconds = Long.MAX_VALUE;
	public long endSeconds = Long.MIN_VALUE;
	public int unused = 0;
	public boolean realtime = false;
}
