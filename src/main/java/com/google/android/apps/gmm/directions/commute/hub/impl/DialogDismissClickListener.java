/*
 * On click, calls a(true) on the dialog model's fragmentManager field without touching its setup
 * controller.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
  private final CommuteDialogModelImpl dialog;

  DialogDismissClickListener(CommuteDialogModelImpl dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.fragmentManager.a(true);
  }
}
