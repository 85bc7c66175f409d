package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.view.View;

/**
 * Click listener that marks the presenter for refresh and confirms.
 */
final class ConfirmClickListener2 implements View.OnClickListener {

  /**
   * Owner object.
   */
  private final ParkingLocationPresenter owner;

  /**
   * The presenter is held strongly for as long as this listener lives.
   */
  ConfirmClickListener2(ParkingLocationPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    // The flag is set before onConfirm, so it is already true when the confirm callback runs.
    this.owner.needsRefresh = true;
    this.owner.sheetController.onConfirm();
  }
}
