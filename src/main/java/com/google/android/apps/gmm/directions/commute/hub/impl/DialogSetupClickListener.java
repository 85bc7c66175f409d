/*
 * On click, dismisses the dialog model's setup controller first, then calls a(true) on its
 * fragmentManager field.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.view.View;

final class DialogSetupClickListener implements View.OnClickListener {
  private final CommuteDialogModelImpl dialog;

  DialogSetupClickListener(CommuteDialogModelImpl dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    CommuteDialogModelImpl dialog = this.dialog;
    dialog.setup.dismiss();
    dialog.fragmentManager.a(true);
  }
}
