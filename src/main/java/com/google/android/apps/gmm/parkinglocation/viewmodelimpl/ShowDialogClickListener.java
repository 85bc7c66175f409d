package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.view.View;

/**
 * Click listener to show a dialog to edit parking time.
 */
final class ShowDialogClickListener implements View.OnClickListener {

  /**
   * The presenter.
   */
  private final ParkingLocationPresenter owner;

  /**
   * The presenter is held strongly for as long as this listener lives.
   */
  ShowDialogClickListener(ParkingLocationPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // The provider is resolved on each click, not when the listener is built.
    owner.locationProvider.get().showDurationDialog();
  }
}
