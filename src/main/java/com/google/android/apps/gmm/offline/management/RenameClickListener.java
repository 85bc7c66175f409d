/*
 * Click handler for the toolbar's rename action: logs a RENAME_AREA event through the presenter,
 * then asks OfflineProvider to show the rename dialog for the region captured when the menu was
 * built.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.common.logging.EventCode;

final class RenameClickListener implements View.OnClickListener {
	private final OfflineAreaPresenter presenter;
	private final OfflineProvider offlineManager;
	private final OfflineRegion region;

	@Override
	public final void onClick(View view) {
		OfflineAreaPresenter presenter = this.presenter;
		OfflineProvider offlineManager = this.offlineManager;
		// Uses the captured region, not presenter.region, so the two may differ after an update
		// swaps the presenter's region.
		OfflineRegion region = this.region;

		presenter.logUeEvent(EventCode.RENAME_AREA);

		offlineManager.showRenameDialog(region);
	}

	RenameClickListener(OfflineAreaPresenter presenter, OfflineProvider offlineManager, OfflineRegion region) {
		this.presenter = presenter;
		this.offlineManager = offlineManager;
		this.region = region;
	}
}
