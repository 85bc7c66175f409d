/*
 * Positive button of the exit dialog shown by BackButtonListener: any click on it performs the
 * activity's back press, whatever value arrives in which.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
  private final PhotoPickerPresenter presenter;
  ExitConfirmListener(PhotoPickerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.presenter.activity.onBackPressed();
  }
}
