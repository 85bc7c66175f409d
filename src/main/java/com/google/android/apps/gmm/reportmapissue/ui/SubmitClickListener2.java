/*
 * Turns a tap on the toolbar submit button into a confirm, by calling onConfirm on the presenter's
 * listener.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class SubmitClickListener2 implements View.OnClickListener {
  private final MapIssuePresenter presenter;

  SubmitClickListener2(MapIssuePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onClick(View it) {
    this.presenter.listener.onConfirm();
  }
}
