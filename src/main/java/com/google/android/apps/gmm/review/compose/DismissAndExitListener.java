/*
 * Closes the dialog first and then calls exit on the review editor controller, so dismissal
 * happens before the editor leaves.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

final class DismissAndExitListener implements DialogInterface.OnClickListener {
  private final ReviewEditorController controller;

  DismissAndExitListener(ReviewEditorController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final ReviewEditorController controller = this.controller;
    dialog.dismiss();
    controller.exit();
  }
}
