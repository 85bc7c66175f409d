/*
 * Post-update task that recomputes the location indicator's scale from the camera zoom, with the
 * same formula showLocationMarker uses. The value is (zoom - 12) / 16 + 0.33, passed with bounds
 * 0.33 and 0.66, so zoom 14 gives 0.455.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.mylocation.state.LocationState;

/**
 * Updates the scale of the location indicator from the current camera zoom.
 */
final class ZoomScaleUpdater implements Runnable {

	private final LocationState location;

	private final MapCamera zoom;

	public ZoomScaleUpdater(LocationState location, MapCamera zoom) {
		this.location = location;
		this.zoom = zoom;
	}

	@Override
	public final void run() {
		float t = (zoom.position.zoom + -12.0f) / 16.0f
				+ 0.33f;
		location.scale = com.google.common.q.e_2.a(t, 0.33f, 0.66f);
	}
}
