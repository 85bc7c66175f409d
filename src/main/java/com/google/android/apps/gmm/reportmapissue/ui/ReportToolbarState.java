/*
 * Drives the road closed page's toolbar. It passes title, submit label and logging params to the
 * base action item, and handles clicks using the presenter's session, dialog and submitter. The
 * secondary click gives confirmExit a flag computed from five session fields, and closes the page
 * only when confirmExit returns false. reset sends the report. Both actions do nothing unless the
 * host's loggedIn flag is set.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.controller.ViewControllers;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.ExtentType;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession;
import com.google.android.apps.gmm.reportmapissue.model.SelectionMode;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Toolbar model for the road closed report page.
 */
final class ReportToolbarState extends com.google.android.apps.gmm.base.defaults.ActionItemModel {
  private final ReportRoadClosedPresenter presenter;

  ReportToolbarState(ReportRoadClosedPresenter presenter) {
    // Both logging params are built inside the super call, before this exists, which is why
    // buildLoggingParams must be static.
    super(presenter.fragment.getString(R.string.REPORT_ROAD_CLOSED_TOOLBAR_TITLE), null, presenter.fragment.getString(R.string.REPORT_MAP_ISSUE_SUBMIT), buildLoggingParams(EventCode.ROAD_CLOSED_TOOLBAR), buildLoggingParams(EventCode.ROAD_CLOSED_SUBMIT), false, false, true);
    this.presenter = presenter;
  }

  // Builds the logging params for an event code and logs when they identify nothing.
  private static Ue3LoggingParams buildLoggingParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  protected final void onSecondaryClick() {
    ReportRoadClosedPresenter presenter;
    presenter = this.presenter;
    if (presenter.host.loggedIn) {
      ReportProblemDialog dialog = presenter.reportManager;
      ReportMapIssueSession session = presenter.reportState;
      // The flag is true if any of these holds: a reason other than NOT_SURE, allDay hours, hours
      // not enabled, a selection mode other than NO_SELECTION, or a note that fails bf.a. For
      // example, picking CRASH alone makes it true.
      if (dialog.confirmExit(session.extentSelection.extentType != ExtentType.NOT_SURE || session.hours.allDay || !session.hours.enabled || session.selectionMode != SelectionMode.NO_SELECTION || !bf.a(session.note))) {
        return;
      }
      // View controllers on the dialog's activity are reset before the page is closed.
      ViewControllers.reset(dialog.activity, null);
      dialog.closePage();
    }
  }

  @Override
  public final ToolbarConfig onClose() {
    // Only visible and maxWidth change. Every other setting is copied from the base config.
    ToolbarConfig config = super.onClose();
    ToolbarBuilder builder = new ToolbarBuilder(config);
    builder.visible = false;
    builder.maxWidth = 2;
    return new ToolbarConfig(builder);
  }

  @Override
  public final void reset() {
    ReportRoadClosedPresenter presenter;
    presenter = this.presenter;
    if (presenter.host.loggedIn) {
      // The report is sent through the reset hook. When the host is not logged in, the call is
      // ignored without notice.
      presenter.submissionModel.sendReport();
    }
  }
}
