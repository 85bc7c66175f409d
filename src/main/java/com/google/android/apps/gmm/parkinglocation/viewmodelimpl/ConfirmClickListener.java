/*
 * Handles the confirm toolbar button: it marks the presenter's action list stale so
 * getToolbarActions rebuilds it, then asks the sheet controller to dismiss.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	private final ParkingLocationPresenter presenter;
	@Override
	public final void onClick(View view) {
		presenter.needsRefresh = true;
		presenter.sheetController.onDismiss();
	}
	 ConfirmClickListener(ParkingLocationPresenter presenter) {
		this.presenter = presenter;
	}
}
