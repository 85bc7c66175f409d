/*
 * Runnable that handleRoute posts to the UI thread to apply a prepared CameraUpdate through the
 * launcher's mapView.
 */
package com.google.android.apps.gmm.map.intent;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.tracking.TrackingMode;

final class MapModeUpdateTask
		implements Runnable {

	private final MapIntentLauncher owner;
	private final CameraUpdate position;

	MapModeUpdateTask(MapIntentLauncher launcher, CameraUpdate cameraUpdate) {
		owner = launcher;
		position = cameraUpdate;
	}

	@Override
	public final void run() {
		// While navigationState is active, tracking mode is switched off before the camera update
		// is applied.
		if (owner.navigationState.isActive()) {
			owner.myLocationProvider.get().getTutorial().setTrackingMode(TrackingMode.OFF);
		}
		owner.mapView.addVisualWithOptions(position, null);
	}

}
