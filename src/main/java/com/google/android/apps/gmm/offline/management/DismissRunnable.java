/*
 * Queued by AreaUpdateListener; unbinds the presenter through CurvularViews, but only if the
 * fragment is still resumed when the runnable actually runs.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.libraries.curvular.CurvularViews;

final class DismissRunnable implements Runnable {
	private final OfflineAreaPresenter presenter;

	@Override
	public final void run() {
		OfflineAreaPresenter presenter = this.presenter;
		if (presenter.fragment.resumed) {
			CurvularViews.unbind(presenter);
		}
	}

	DismissRunnable(OfflineAreaPresenter presenter) {
		this.presenter = presenter;
	}
}
