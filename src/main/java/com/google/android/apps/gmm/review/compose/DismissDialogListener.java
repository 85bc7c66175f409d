/*
 * Stateless click handler that forwards the dialog to ReviewEditorController.dismiss.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
  /**
   * Single shared instance; the private constructor allows no others.
   */
  public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DismissDialogListener();

  private DismissDialogListener() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ReviewEditorController.dismiss(dialog);
  }
}
