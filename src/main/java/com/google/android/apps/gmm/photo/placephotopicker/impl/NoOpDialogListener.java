/*
 * Shared stateless listener for the exit dialog's cancel button; its click calls the empty
 * PhotoPickerPresenter.noOp and leaves the picker open.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
  public static final DialogInterface.OnClickListener INSTANCE = new NoOpDialogListener();

  private NoOpDialogListener() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PhotoPickerPresenter.noOp();
  }
}
