/*
 * A shared, stateless listener that forwards every dialog cancel to the static
 * ChartRenderer.cancelDiscard.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnCancelListener {
  public static final DialogInterface.OnCancelListener INSTANCE = new CancelDialogListener();

  private CancelDialogListener() {
  }

  @Override
  public final void onCancel(DialogInterface d) {
    ChartRenderer.cancelDiscard();
  }
}
