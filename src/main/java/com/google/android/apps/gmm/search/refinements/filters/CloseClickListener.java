/*
 * Sends a click on the header toolbar's navigation icon to onClose of the CloseHeaderModel's
 * listener.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import android.view.View;

final class CloseClickListener implements android.view.View.OnClickListener {
  private final CloseHeaderModel headerModel;

  CloseClickListener(CloseHeaderModel headerModel) {
    this.headerModel = headerModel;
  }

  @Override
  public final void onClick(View view) {
    headerModel.listener.onClose();
  }
}
