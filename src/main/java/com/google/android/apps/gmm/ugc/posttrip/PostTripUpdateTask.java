/*
 * Rebuilds all post-trip map content from one request when scheduleUpdate's renderReady listener
 * fires. It clears earlier content first, so nothing from a previous request remains. It then sets
 * the satellite layer from the request's mode, moves the camera, and adds waypoint markers and
 * route segments. Last, it resumes the render-time metric session.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.UgcPostTripMetrics;
import com.google.maps.gmm.navigation.proto.Modes;
import com.google.maps.gmm.navigation.proto.Request;

/**
 * Replaces the post-trip content on the map with the content of a {@code Request}.
 */
final class PostTripUpdateTask implements Runnable {

	private final PostTripController postTrip;

	private final LatLngBounds2 location;

	private final Request event;

	PostTripUpdateTask(PostTripController postTrip, Request event, LatLngBounds2 location) {
		this.postTrip = postTrip;
		this.event = event;
		this.location = location;
	}

	@Override
	public final void run() {
		PostTripController postTrip = this.postTrip;
		Request event = this.event;
		LatLngBounds2 location = this.location;
		postTrip.clearRoute();
		// Mode 0 falls back to Modes.DEFAULT, since setSatelliteLayer throws on zero.
		int mode = Modes.toValue(event.count);
		postTrip.setSatelliteLayer(mode == 0 ? Modes.DEFAULT : mode);
		postTrip.applyStatus(event, location);
		postTrip.addWaypointMarkers(event);
		postTrip.addSegments(event);
		((ClearcutSession)
				postTrip.serviceHolder.service.getMetric(
						UgcPostTripMetrics.ugcPostTripMapRenderTime)).resume();
	}
}
