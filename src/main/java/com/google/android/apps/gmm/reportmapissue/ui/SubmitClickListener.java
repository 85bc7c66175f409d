/*
 * Action button listener that turns any click, whatever the view, into a confirm on the
 * presenter's event handler.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
  private final ReportMapIssuePresenter presenter;

  SubmitClickListener(ReportMapIssuePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    this.presenter.eventHandler.onConfirm();
  }
}
