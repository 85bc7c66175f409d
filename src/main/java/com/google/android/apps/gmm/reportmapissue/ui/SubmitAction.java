/*
 * Toolbar action item for a report page. The constructor sets up the base model with the submit
 * label, logging params for primary and secondary events, and a flag derived from the model's
 * roadFeature. Secondary clicks may close the page after asking the page's dialog,
 * getToolbarConfig hides the toolbar, and reset closes the page, hiding the keyboard first when
 * the fragment's state allows.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.util.KeyboardUtil;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** Submit action item to display in the toolbar. */
final class SubmitAction extends ActionItemModel {
  public final ReportMapIssuePage page;

  SubmitAction(ReportMapIssuePage r, String title, String titleConstant) {
    super(
        title,
        titleConstant,
        r.context.getString(R.string.REPORT_MAP_ISSUE_SUBMIT),
        SubmitAction.buildLoggingParams(EventCode.SUBMIT_PRIMARY),
        SubmitAction.buildLoggingParams(EventCode.SUBMIT_SECONDARY),
        !Boolean.valueOf(SubmitAction.requireModel(r).roadFeature).booleanValue(),
        true,
        false);
    this.page = r;
  }

  private static ReportIssueModel requireModel(ReportMapIssuePage r) {
    ReportIssueModel model = r.model;
    if (model == null) {
      throw new NullPointerException();
    }
    return model;
  }

  /**
   * Builds UE3 logging params for the given event code.
   */
  private static Ue3LoggingParams buildLoggingParams(EventCode e) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = e;
    Ue3LoggingParams params = builder.build();
    // Logs only when bf.a holds for both server fields and clientLeafVe is null; since
    // clientLeafVe is set from e, that needs a null e. The params are returned either way.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && (params.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Ignored unless fragment.aF is set. When confirmExit returns false, the keyboard is
   * hidden and the page is closed directly.
   */
  @Override
  protected void onSecondaryClick() {
    if (this.page.fragment.aF) {
      ReportProblemDialog dialog = this.page.reportProblemDialog;
      // When confirmExit returns true, nothing more happens here and the page stays open.
      if (!dialog.confirmExit(this.page.isFormValid(true))) {
        KeyboardUtil.hideKeyboard(dialog.activity, null);
        dialog.closePage();
      }
    }
  }

  @Override
  public ToolbarConfig getToolbarConfig(){
    ToolbarConfig cfg = super.getToolbarConfig();
    ToolbarBuilder builder = new ToolbarBuilder(cfg);
    // Only visibility is set here; every other setting comes from the base config the builder was
    // made from.
    builder.visible = false;
    return new ToolbarConfig(builder);
  }

  @Override
  public void reset() {
    // With a non-null z_3 and fragment.i set, closing is handed to hideKeyboard as a
    // SubmitRunnable; otherwise the page closes at once.
    if (page.fragment.z_3 != null && page.fragment.i) {
      KeyboardUtil.hideKeyboard(page.context, new SubmitRunnable(this));
    } else {
      page.close();
    }
  }
}
