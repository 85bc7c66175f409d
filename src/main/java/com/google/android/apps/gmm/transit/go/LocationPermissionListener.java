/*
 * Callback for the location permission request made by GuidanceController.startAfterPermissions.
 * It holds the original start arguments and re-enters startAfterPermissions with them once
 * permission is granted.
 */
package com.google.android.apps.gmm.transit.go;

import android.widget.Toast;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class LocationPermissionListener
implements PermissionCallback {
	private final GuidanceController controller;
	private final Trip route;
	private final int index;
	private final GuidanceSource source;
	private final boolean recording;

	@Override
	public final void onPermissionResult(int n) {
		GuidanceController guidanceController = this.controller;
		Trip trip = this.route;
		int i = this.index;
		GuidanceSource guidanceSource = this.source;
		boolean recording = this.recording;
		// Result 0 counts as granted. Any other value shows a long Toast and ends the attempt with
		// no retry, so neither guidance nor recording starts.
		if (n == 0) {
			guidanceController.startAfterPermissions(trip, i, guidanceSource, recording);
		} else {
			Toast.makeText(guidanceController.fragmentManager,
					"Cannot start guidance as location permission is denied.", 1).show();
		}
	}

	LocationPermissionListener(GuidanceController controller, Trip route, int i, GuidanceSource guidanceSource, boolean recording) {
		this.controller = controller;
		this.route = route;
		this.index = i;
		this.source = guidanceSource;
		this.recording = recording;
	}
}
