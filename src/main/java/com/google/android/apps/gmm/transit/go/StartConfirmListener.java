/*
 * Yes-button listener for the dialog shown while another trip is under guidance. It captures the
 * start arguments and, on click, passes them to startAfterPermissions, ignoring which dialog or
 * button fired.
 */
package com.google.android.apps.gmm.transit.go;

import android.content.DialogInterface;

import com.google.android.apps.gmm.map.routing.trip.Trip;

final class StartConfirmListener
implements DialogInterface.OnClickListener {
	private final GuidanceController controller;
	private final Trip route;
	private final int index;
	private final GuidanceSource source;
	private final boolean recording;

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		// Confirmation only leads into the permission checks, so a later denial still leaves new
		// guidance unstarted.
		this.controller.startAfterPermissions(this.route, this.index, this.source, this.recording);
	}

	StartConfirmListener(GuidanceController controller, Trip route, int i, GuidanceSource guidanceSource, boolean recording) {
		this.controller = controller;
		this.route = route;
		this.index = i;
		this.source = guidanceSource;
		this.recording = recording;
	}
}
