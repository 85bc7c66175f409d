/*
 * Sends a navigation click to the presenter listener's onDismiss.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class OnItemClickListener implements View.OnClickListener {

  private final DirectionalityPresenter presenter;

  @Override
  public final void onClick(View v) {
    this.presenter.listener.onDismiss();
  }

  OnItemClickListener(DirectionalityPresenter presenter) {
    super();
    this.presenter = presenter;
  }
}
