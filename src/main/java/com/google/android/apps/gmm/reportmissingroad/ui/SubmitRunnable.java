package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.base.views.util.DialogHelper;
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
    // When submit returns false, the progress dialog is dismissed so the UI is not left waiting.
    if (!progress.submit(presenter.isSubmittable())) {
      DialogHelper.show(progress.activity, null);
      progress.progress.dismiss();
    }
  }
}
