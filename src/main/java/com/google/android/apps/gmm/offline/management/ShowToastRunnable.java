/*
 * Posted by onManageAreaClick through the presenter's executor. It builds an extra-long toast with
 * the given title and one button labelled with the given text, whose click runs a
 * DeleteClickListener, then shows it through the toast's dispatcher.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;

final class ShowToastRunnable implements Runnable {
	private final OfflineAreaPresenter presenter;
	private final String title;
	private final String buttonText;

	@Override
	public final void run() {
		OfflineAreaPresenter presenter = this.presenter;
		String title = this.title;
		String doneButton = this.buttonText;

		ToastBuilder builder = Toast2.builder(presenter.toaster);
		builder.text = title;
		ToastDuration toastDuration = ToastDuration.EXTRA_LONG;
		if (toastDuration == null) {
			throw new NullPointerException();
		}
		builder.duration = toastDuration;
		// A new listener is made on each run and tied to the presenter, so its region is read at
		// click time.
		DeleteClickListener deleteClickListener = new DeleteClickListener(presenter);

		// The guard throws IllegalStateException once three buttons are present; here it runs
		// before this toast's only button is added.
		if (builder.buttons.size() >= 3) {
			String format = ct.a("You can only add %s buttons.", 3);
			throw new IllegalStateException(format);
		}

		builder.buttons.add(new ToastButton(doneButton, deleteClickListener, 0));
		ToastQueue queue = builder.manager.queue;
		Toast2 t = new Toast2(builder);
		t.dispatcher.show(t);
	}

	ShowToastRunnable(OfflineAreaPresenter presenter, String title, String buttonText) {
		this.presenter = presenter;
		this.title = title;
		this.buttonText = buttonText;
	}
}
