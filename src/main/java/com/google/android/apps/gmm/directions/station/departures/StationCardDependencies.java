/*
 * Injected bundle of the application context, overlay manager and transit item factory that
 * station cards use.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

public final class StationCardDependencies {

	public final Context context;
	public final OverlayManager directionsService;
	public final TransitItemFactory scheduler;

	/**
	 * context and directionsService must be non-null, or construction throws a
	 * NullPointerException; scheduler is stored without a check.
	 */
	@f.b.a_2
	public StationCardDependencies(Application context, OverlayManager directionsService, TransitItemFactory scheduler) {
		if (context == null) {
			throw new NullPointerException();
		} else {
			this.context = context;
		}
		if (directionsService == null) {
			throw new NullPointerException();
		} else {
			this.directionsService = directionsService;
		}
		this.scheduler = scheduler;
	}

}
