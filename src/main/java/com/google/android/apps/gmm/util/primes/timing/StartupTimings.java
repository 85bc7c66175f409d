/*
 * Declares nine shared cu constants for startup milestones, each created once in the static
 * initializer from a fixed label string. They cover first draw, label placement and the span from
 * activity creation to the last map tile or label in cold and warm starts.
 */
package com.google.android.apps.gmm.util.primes.timing;

import com.google.android.libraries.performance.primes.cu;

public final class StartupTimings {
	
	public static final cu warmStartup;
	
	
	public static final cu coldStartupToLastTile;
	
	
	public static final cu coldStartupToLastLabel;
	
	
	public static final cu warmStartupToLastTile;
	
	
	public static final cu warmStartupToLastLabel;
	
	
	public static final cu firstDraw;
	
	
	public static final cu lastLabelPlaced;
	
	
	public static final cu activityCreatedSnapshot;

	public static final cu startupLabelsDrawn;
	
	static {
		// The label string is the only thing passed to each constant, so renaming a field leaves
		// its label unchanged.
		warmStartup = new cu("Warm startup for GMM");
		// Cold and warm pairs share the same end points and differ only in the start named by the
		// label.
		coldStartupToLastTile = new cu("Cold Startup - activity onCreate to Last Map Tile");
		coldStartupToLastLabel = new cu("Cold Startup - activity onCreate to Last Map Label");
		warmStartupToLastTile = new cu("Warm Startup - activity onCreate to Last Map Tile");
		warmStartupToLastLabel = new cu("Warm Startup - activity onCreate to Last Map Label");
		firstDraw = new cu("OnFirstDraw");
		lastLabelPlaced = new cu("OnLastLabelPlaced");
		activityCreatedSnapshot = new cu("ActivityCreatedFrequentSnapshot");
		startupLabelsDrawn = new cu("OnStartupLabelsDrawn");
	}
}
