/*
 * Toolbar action item for submitting the missing-road report. It takes its title from the
 * presenter's title resource and passes ugcEnabled as its last constructor argument. It builds two
 * sets of logging params, one for a plain submit and one for a submit with a note. A secondary
 * click shows a dialog wrapping SubmitRunnable, while reset shows one wrapping SubmitReportTask.
 * Both do nothing once the presenter's fragment is no longer alive.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.util.DialogHelper;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

/**
 * The submit button for the reporting road dialog.
 */
final class SubmitButtonModel extends ActionItemModel {

  /**
   * Same helper as in RemovePointButtonModel: the warning can fire only when clickCode is null.
   */
  private static Ue3LoggingParams createLoggingParams(EventCode clickCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = clickCode;
    Ue3LoggingParams ue3LoggingParams = builder.build();
    if ((ue3LoggingParams.serverEi == null || ue3LoggingParams.serverEi.isEmpty())
        && (ue3LoggingParams.serverVed == null || ue3LoggingParams.serverVed.isEmpty())
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }

  public final MissingRoadPresenter presenter;

  SubmitButtonModel(MissingRoadPresenter presenter, Activity activity) {
    // presenter.options must be set before this runs; MissingRoadPresenter assigns it before
    // creating the button.
    super(activity.getString(MissingRoadPresenter.getTitleResId()),
        2, null, activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT),
        createLoggingParams(EventCode.SUBMIT),
        createLoggingParams(EventCode.SUBMIT_WITH_NOTE),
        false, false, presenter.options.ugcEnabled);
    this.presenter = presenter;
  }

  @Override
  public final ToolbarConfig onClose() {
    // The superclass configuration is kept but hidden on close.
    ToolbarConfig config = super.onClose();
    config.visible = false;
    return config;
  }

  @Override
  public final void onSecondaryClick() {
    final MissingRoadPresenter presenter = this.presenter;
    if (presenter.fragment.isAlive) {
      ViewController temp1 = presenter.dialogManager;
      DialogHelper.show(presenter.activity, new SubmitRunnable(this));
    }
  }

  @Override
  public final void reset() {
    final MissingRoadPresenter presenter = this.presenter;
    // ReportDialogClickListener reaches this method when the network error dialog's positive
    // button is pressed.
    if (presenter.fragment.isAlive) {
      ViewController temp1 = presenter.dialogManager;
      DialogHelper.show(presenter.activity,
          new SubmitReportTask(this));
    }
  }
}
