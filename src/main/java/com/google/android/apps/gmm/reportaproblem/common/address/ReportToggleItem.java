package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.logging.aq;

/**
 * A badge row tied to a DetailModel report state. It is enabled only when the model has selected
 * items and visible only when the model reports saved. On click it passes the inverse of the saved
 * flag to the model's icon binding. getAction3 builds new logging params on each call.
 */
public final class ReportToggleItem implements BadgeRow {

  private final DetailModel reportState;
  private final String label;

  public ReportToggleItem(
      DetailModel reportState, String label) {
    this.reportState = reportState;
    this.label = label;
  }

  @Override
  public String getText() {
    return "";
  }

  @Override
  public CharSequence getSubtitle() {
    return label;
  }

  @Override
  public Ue3LoggingParams getAction3() {
    // The same fixed leaf value is used on every call.
    aq ue3LoggingParams = aq.Ux;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = ue3LoggingParams;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    // A message is logged only if both server fields pass the check and the leaf is null; the
    // params are returned regardless.
    if (com.google.common.a.bf.a(loggingParams.serverEi)
        && com.google.common.a.bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }

  @Override
  public Boolean isEnabled() {
    return !reportState.getSelectedItems().isEmpty();
  }

  @Override
  public Boolean isVisible() {
    return reportState.isSaved();
  }

  @Override
  public DefaultInstanceHolder onClick() {
    DetailModel reportState = this.reportState;
    // For example, when isSaved returns true, false is passed, and the holder the model returns
    // becomes the click result.
    return reportState.getIconBinding(Boolean.valueOf(!reportState.isSaved().booleanValue()));
  }

  @Override
  @f.a.a_2
  public DrawableValue getIcon() {
    return null;
  }

  @Override
  public ImageModel getDetailsView() {
    return null;
  }
}
