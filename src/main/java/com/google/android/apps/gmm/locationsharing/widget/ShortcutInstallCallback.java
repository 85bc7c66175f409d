/*
 * Completes shortcut creation: it sets the launcher install-shortcut action on the built intent,
 * returns that intent as the activity's OK result and closes the activity.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Intent;

final class ShortcutInstallCallback
				implements IntentCallback {
	private final SelectedPersonCreateShortcutActivity activity;

	ShortcutInstallCallback(SelectedPersonCreateShortcutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onIntentCreated(Intent shortcutIntent) {
		SelectedPersonCreateShortcutActivity activity = this.activity;
		shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		// -1 is Activity.RESULT_OK; the result must be set before finish so the caller receives
		// the intent.
		activity.setResult(-1, shortcutIntent);
		activity.finish();
	}
}
