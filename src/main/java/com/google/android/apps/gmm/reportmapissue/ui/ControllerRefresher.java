/*
 * Callback that, when executed, unbinds the report map issue controller it was given from the
 * curvular binding layer.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class ControllerRefresher implements Callback2 {

  private final ReportMapIssueController controller;

  ControllerRefresher(ReportMapIssueController controller) {
    this.controller = controller;
  }

  @Override
  public void execute() {
    CurvularViews.unbind(controller);
  }
}
