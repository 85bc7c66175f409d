/*
 * Exposes a FlagPair report model as a toggle through the ReportMapIssueToggle interface. The
 * constructor builds a ReportMapIssueViewModel over the same FlagPair and registers the problem
 * reporter as that view model's cleanup. It then seeds the view model's expanded state from the
 * pair's current value and unbinds it. Because the view model flips current, hasChanged can detect
 * toggles by comparing original with current.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.defaults.ToggleItem;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.ProblemReporter;
import com.google.android.apps.gmm.reportmapissue.viewmodel.ReportMapIssueToggle;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.logging.EventCode;

/** Controller backing a toggleable report map issue item. */
public final class ReportMapIssueController implements ReportMapIssueToggle {

  private final ToggleItem viewModel;
  private final com.google.android.apps.gmm.reportmapissue.model.FlagPair reportModel;
  /**
   * Field initializers run before the constructor body, so the reporter already exists when the
   * constructor registers it.
   */
  public final ProblemReporter problemReporter =
      new ProblemReporter(new ControllerRefresher(this));

  public ReportMapIssueController(
      Context c,
      StringSpec contentDescription,
      com.google.android.apps.gmm.reportmapissue.model.FlagPair reportModel,
      EventCode eventCode) {
    this.reportModel = reportModel;
    viewModel = new ReportMapIssueViewModel(c, contentDescription, eventCode, reportModel);
    CurvularViews.cleanups.register(viewModel, problemReporter);
    viewModel.expanded = this.reportModel.current;
    CurvularViews.unbind(viewModel);
  }

  @Override
  public BadgeRow getToggleItem() {
    return viewModel;
  }

  @Override
  public Boolean getFlag() {
    return reportModel.flag;
  }

  @Override
  public boolean hasChanged() {
    // Calls equals on original, so a null original throws; any even number of flips makes this
    // false again.
    return !reportModel.original.equals(reportModel.current);
  }
}
