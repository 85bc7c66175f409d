/*
 * Handles the share toolbar button by delegating to ParkingLocationPresenter.shareLocation, which
 * builds the share text and link and sends them.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
	private final ParkingLocationPresenter presenter;
	@Override
	public final void onClick(View view) {
		presenter.shareLocation();
	}
	 ShareClickListener(ParkingLocationPresenter presenter) {
		this.presenter = presenter;
	}
}
