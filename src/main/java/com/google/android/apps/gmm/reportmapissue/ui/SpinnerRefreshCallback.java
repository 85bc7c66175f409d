/*
 * Refreshes the spinner by unbinding its owner. ReportSpinnerViewModel registers one instance as
 * the change listener on both its options, so a change in either calls execute, which passes the
 * owner to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class SpinnerRefreshCallback implements Callback2 {
  private final ReportSpinnerViewModel owner;

  SpinnerRefreshCallback(ReportSpinnerViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void execute() {
    ReportSpinnerViewModel owner = this.owner;
    DefaultBase viewFactory = owner.viewFactory;
    CurvularViews.unbind(owner);
  }
}
