/*
 * Toolbar navigation listener that turns any click, whatever the view, into a dismiss on the
 * presenter's event handler.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
  private final ReportMapIssuePresenter presenter;

  DismissClickListener2(ReportMapIssuePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    this.presenter.eventHandler.onDismiss();
  }
}
