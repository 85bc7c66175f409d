/*
 * Turns a tap on the toolbar navigation button into a dismiss, by calling onDismiss on the
 * presenter's listener.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private final MapIssuePresenter presenter;

  CancelClickListener(MapIssuePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onClick(View it) {
    this.presenter.listener.onDismiss();
  }
}
