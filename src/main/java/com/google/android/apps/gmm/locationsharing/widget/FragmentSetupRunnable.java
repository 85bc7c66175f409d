/*
 * Looks up the default account on whichever thread runs it. It then posts a SignedInToastRunnable
 * for that account to the UI thread, which schedules the people list and shows the signed-in
 * toast.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class FragmentSetupRunnable
				implements Runnable
{
	private final LocationSharingBaseFragment activity;

	FragmentSetupRunnable(LocationSharingBaseFragment activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		LocationSharingBaseFragment activity = this.activity;
		AccountId account = activity.loginManager.getDefaultAccount();
		activity.uiExecutor.execute(new SignedInToastRunnable(activity, account), ThreadType.UI_THREAD);
	}
}
