/*
 * Click handler for the toast button built in ShowToastRunnable: logs AREA_DETAIL_MAP_TOAST_BUTTON
 * through the presenter, then opens the presenter's region via offlineManager.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

import com.google.common.logging.EventCode;

final class DeleteClickListener implements View.OnClickListener {
	private final OfflineAreaPresenter presenter;

	@Override
	public final void onClick(View view) {
		OfflineAreaPresenter presenter = this.presenter;
		EventCode code = EventCode.AREA_DETAIL_MAP_TOAST_BUTTON;
		presenter.logUeEvent(code);
		// Reads presenter.region at click time, so a region swapped in by AreaUpdateListener is
		// the one opened.
		presenter.offlineManager.openRegion(presenter.region);
	}

	DeleteClickListener(OfflineAreaPresenter presenter) {
		this.presenter = presenter;
	}
}
