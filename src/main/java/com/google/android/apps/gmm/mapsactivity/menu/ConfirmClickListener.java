/*
 * Adapts a ConfirmAction to a view click listener, calling confirm on every click and ignoring
 * which view was clicked.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

  private final ConfirmAction confirmAction;

  @Override
  public final void onClick(View view) {
    confirmAction.confirm();
  }

  public ConfirmClickListener(ConfirmAction confirmAction2) {
    confirmAction = confirmAction2;
  }
}
