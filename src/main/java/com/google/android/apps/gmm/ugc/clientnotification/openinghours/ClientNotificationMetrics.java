/*
 * Counts client notification events. logEvent looks up one shared counter through the injected
 * analytics logger and adds one to the bucket for the given level.
 */
package com.google.android.apps.gmm.ugc.clientnotification.openinghours;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.TileLoadLevel;
import com.google.android.gms.clearcut.i_2;

/**
 * Metrics for client notifications.
 */
public final class ClientNotificationMetrics {

	public final AnalyticsLogger eventLogger;

	@f.b.a_2
	public ClientNotificationMetrics(AnalyticsLogger eventLogger) {
		this.eventLogger = eventLogger;
	}

	/**
	 * Maps the level to a bucket index with TileLoadLevel.toIndex and adds one to that bucket. If
	 * the counter has no logger attached, the event is dropped without error.
	 */
	public final void logEvent(int i) {
		ClearcutCounter analyticEvent = (ClearcutCounter) eventLogger.get(PhotoAndPlaceMetrics.clientNotificationEventCount);
		int tileLevel = TileLoadLevel.toIndex(i);
		i_2 clearcutLogger = analyticEvent.counter;
		if (clearcutLogger != null) {
			clearcutLogger.a(tileLevel, 1L);
		}
	}
}
