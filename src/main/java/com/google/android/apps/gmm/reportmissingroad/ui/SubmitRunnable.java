/*
 * Task run from the submit button's dialog. It passes the presenter's submittable state to the
 * report session's confirmExit and acts on the answer.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;

/**
 * Submits the report.
 */
final class SubmitRunnable implements Runnable {

  private final SubmitButtonModel buttonModel;

  SubmitRunnable(SubmitButtonModel buttonModel) {
    this.buttonModel = buttonModel;
  }

  @Override
  public final void run() {
    MissingRoadPresenter presenter = buttonModel.presenter;
    ReportProblemDialog progress = presenter.reportSession;
    // When no confirmation dialog is shown, the page is closed directly.
    if (!progress.confirmExit(presenter.isSubmittable())) {
      // The keyboard is hidden through the session's activity before the page closes.
      KeyboardUtil.hideKeyboard(progress.activity, null);
      progress.closePage();
    }
  }
}
