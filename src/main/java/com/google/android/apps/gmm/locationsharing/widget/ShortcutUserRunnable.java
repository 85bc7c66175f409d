/*
 * Looks up the default account on whichever thread runs it. It then posts a ShortcutResultRunnable
 * for that account to the activity's task runner on the UI thread, which builds and returns the
 * shortcut.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ShortcutUserRunnable
				implements Runnable {
	private final LocationSharingCreateShortcutActivity activity;

	ShortcutUserRunnable(LocationSharingCreateShortcutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		LocationSharingCreateShortcutActivity shortcutActivity = this.activity;
		AccountId account = shortcutActivity.loginManager.getDefaultAccount();
		shortcutActivity.taskRunner.execute(new ShortcutResultRunnable(shortcutActivity, account), ThreadType.UI_THREAD);
	}
}
