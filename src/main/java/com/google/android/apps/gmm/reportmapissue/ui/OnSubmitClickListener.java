/*
 * Sends a submit click to the presenter listener's onConfirm.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class OnSubmitClickListener implements View.OnClickListener {

  private final DirectionalityPresenter presenter;

  @Override
  public final void onClick(View v) {
    this.presenter.listener.onConfirm();
  }

  OnSubmitClickListener(DirectionalityPresenter presenter) {
    super();
    this.presenter = presenter;
  }
}
