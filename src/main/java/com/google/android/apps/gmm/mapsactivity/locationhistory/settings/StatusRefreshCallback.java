/*
 * Refreshes the preference title from a loaded status code through updateStatusText: 2 shows on, 3
 * shows off, and any other code shows unknown.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

final class StatusRefreshCallback implements UdcResultCallback {
	private final WebAndAppActivityPreferenceController controller;

	@Override
	public final void onStatusReceived(com.google.android.gms.udc.a.c_2 status) {
		int newStatusCode = status.a.c().a.a; // Get the int for the status.
		this.controller.updateStatusText(newStatusCode);
	}

	StatusRefreshCallback(WebAndAppActivityPreferenceController controller) {
		this.controller = controller;
	}
}
