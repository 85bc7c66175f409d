/*
 * Click listener that dismisses the report screen through the presenter's dismiss handler; it does
 * nothing if the presenter is no longer attached.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
  private final ReportMapIssueFragment2 presenter;

  DismissClickListener(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    ReportMapIssueFragment2 presenter = this.presenter;
    if (presenter.attached) {
      presenter.dismissHandler.dismiss();
    }
  }
}
