package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.DialogInterface;

/**
 * A simple Runnable that handles enabling or disabling the Continue button on the range picker
 * dialog.
 */
final class PositiveButtonUpdater implements Runnable {

  private final DeleteHistoryRangeDialogFragment fragment;

  /**
   * Requires fragment.dialog to be shown already. Continue is enabled exactly when the picked
   * range is valid.
   */
  @Override
  public void run() {
    fragment
        .dialog
        .getButton(DialogInterface.BUTTON_POSITIVE)
        .setEnabled(fragment.durationPicker.isRangeValid());
  }

  PositiveButtonUpdater(DeleteHistoryRangeDialogFragment fragment) {
    this.fragment = fragment;
  }
}
