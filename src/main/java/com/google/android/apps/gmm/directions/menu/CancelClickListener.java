/*
 * A single shared dialog listener that cancels the dialog it was clicked in; it backs the negative
 * button of the unsaved-changes prompt.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
  public static final DialogInterface.OnClickListener CANCEL = new CancelClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    DirectionsController.cancelDialog(dialogInterface);
  }

  private CancelClickListener() {
  }
}
