/*
 * Handles a tap on the web and app activity preference by waiting for the controller's pending
 * status and passing it to a ConsentResultHandler.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

final class ActivityControlClickListener implements android.support.v7.preference.u {
	public final WebAndAppActivityPreferenceController controller;

	@Override
	public final boolean a(Preference preference) {
		// If refresh() has not yet set the pending future, this only logs a message and the tap
		// does nothing.
		controller.runOnStatusLoaded(new ConsentResultHandler(this));
		return true;
	}

	ActivityControlClickListener(WebAndAppActivityPreferenceController controller) {
		this.controller = controller;
	}
}
