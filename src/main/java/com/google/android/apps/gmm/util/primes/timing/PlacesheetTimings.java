/*
 * Holds two shared cu constants, one for closing placemark details and one for a fetched
 * placesheet, each built once from a fixed label string.
 */
package com.google.android.apps.gmm.util.primes.timing;

import com.google.android.libraries.performance.primes.cu;

public final class PlacesheetTimings {
	
	public static final cu placemarkDetailsClosed;
	
	
	public static final cu placesheetFetched;
	
	static {
		placemarkDetailsClosed = new cu("PlacemarkDetailsFragmentClosed");
		placesheetFetched = new cu("PlacesheetFetchedEvent");
	}
}
