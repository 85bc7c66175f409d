/*
 * Runs for one account after FragmentSetupRunnable posts it to the UI thread. It first schedules
 * the people list through the activity's pending task. Then, when bf.c on the account name gives a
 * non-null value, it queues a long toast with the signed-in-as message.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;

final class SignedInToastRunnable
				implements Runnable
{
	private final LocationSharingBaseFragment activity;
	private final AccountId account;

	SignedInToastRunnable(LocationSharingBaseFragment activity, AccountId account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public final void run() {
		LocationSharingBaseFragment activity = this.activity;
		AccountId account = this.account;

		// The list build is handed to the pending task with the UI executor rather than run here,
		// so it follows that task.
		activity.pendingTask.a(new PeopleListRunnable(activity, account), activity.uiExecutor.getExecutor());
		String accountName = AccountId.getAccountName(account);
		if (bf.c(accountName) != null) {
			ToastBuilder toastBuilder = Toast2.create(activity.toastController);
			// The account name fills the format argument of the SIGNED_IN_AS string.
			toastBuilder.text = activity.getString(R.string.SIGNED_IN_AS, new Object[]{accountName});
			ToastDuration duration = ToastDuration.LONG;
			if (duration == null) {
				throw new NullPointerException();
			}
			toastBuilder.duration = duration;
			ToastQueue toastQueue = toastBuilder.manager.queue;
			Toast2 toast = new Toast2(toastBuilder);
			// The toast is shown by adding it to its own queue.
			toast.queue.enqueue(toast);
		}
	}
}
