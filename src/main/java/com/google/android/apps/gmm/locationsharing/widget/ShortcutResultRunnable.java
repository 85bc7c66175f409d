/*
 * Turns the default account into the shortcut result. It rejects a null account, builds the
 * shortcut intent from the activity, returns it as the OK result and finishes the activity.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Intent;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

final class ShortcutResultRunnable
				implements Runnable {
	private final LocationSharingCreateShortcutActivity activity;
	private final AccountId account;

	ShortcutResultRunnable(LocationSharingCreateShortcutActivity activity, AccountId account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public final void run() {
		LocationSharingCreateShortcutActivity shortcutActivity = this.activity;
		AccountId account = this.account;
		// With a null account this throws before any result is set, so the activity is neither
		// given a result nor finished here.
		if (account == null) {
			throw new NullPointerException();
		}
		Optional.of(account);
		Intent localIntent = LocationSharingCreateShortcutActivity.createShortcut(shortcutActivity);
		// -1 is Activity.RESULT_OK.
		shortcutActivity.setResult(-1, localIntent);
		shortcutActivity.finish();
	}
}
