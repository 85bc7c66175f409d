/*
 * Callback for the storage permission request made when recording is asked for. Location is
 * already held by then, so both outcomes start guidance: result 0 starts with recording, and any
 * other value shows a short Toast and starts without recording.
 */
package com.google.android.apps.gmm.transit.go;

import android.widget.Toast;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class TrackRecordingPermissionListener
implements PermissionCallback {
	private final GuidanceController controller;
	private final Trip route;
	private final int index;
	private final GuidanceSource source;

	@Override
	public final void onPermissionResult(int n) {
		GuidanceController guidanceController = this.controller;
		Trip trip = this.route;
		int i = this.index;
		GuidanceSource guidanceSource = this.source;
		if (n == 0) {
			guidanceController.startAfterPermissions(trip, i, guidanceSource, true);
		} else {
			Toast.makeText(guidanceController.fragmentManager, "Track recording disabled", 0).show();
			// Passing false skips the storage check in startAfterPermissions, so a denial cannot
			// loop back into another request.
			guidanceController.startAfterPermissions(trip, i, guidanceSource, false);
		}
	}

	TrackRecordingPermissionListener(GuidanceController controller, Trip route, int i, GuidanceSource guidanceSource) {
		this.controller = controller;
		this.route = route;
		this.index = i;
		this.source = guidanceSource;
	}
}
