/*
 * Camera listener installed by showLocationMarker that keeps the location indicator following the
 * map. On each viewport change it attaches the controller's indicator again, with the same
 * LocationState and a new MapCamera built from the controller's camera. The position passed to the
 * callback is not used.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.mylocation.state.LocationState;

/**
 * Re-attaches the location indicator to a copy of the camera whenever the camera changes.
 */
final class PostTripMapListener implements MapTileListener {

	/**
	 * The same object ZoomScaleUpdater rescales, so scale changes appear at the next attach.
	 */
	private final LocationState location;

	private final PostTripController postTrip;

	PostTripMapListener(PostTripController postTrip, LocationState location) {
		this.postTrip = postTrip;
		this.location = location;
	}

	@Override
	public void onViewportChanged(CameraPosition cameraPosition) {
		postTrip.locationOverlay.attachTo(location,
				new MapCamera(postTrip.camera));
	}
}
