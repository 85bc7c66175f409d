/*
 * Receives results of the personal content settings flow for the controller. Only a granted
 * consent changes anything, setting the title to the on text as if status 2 had loaded.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.timeline.ConsentCallback;

final class WebAndAppActivityLifecycleListener implements ConsentCallback {
	@f.a.a_2 private final transient WebAndAppActivityPreferenceController controller;

	@Override
	public final void onConsentGranted(Activity activity) {
		// The controller field is nullable, so with a null controller a grant does nothing.
		if (controller != null) {
			controller.updateStatusText(2);
		}
	}

	@Override
	public final void onConsentRecorded(Activity activity) {
	}

	@Override
	public final void onConsentDeclined(Activity activity) {
	}

	public WebAndAppActivityLifecycleListener(WebAndAppActivityPreferenceController controller)
	{
		this.controller = controller;
	}
}
