/*
 * Models one avoidance toggle row: it keeps the current enabled flag beside the value it was built
 * with, inverts the flag on each click, and shows the label as the row's subtitle and the flag as
 * its checked state. The attached RouteOptionApplier later turns the final flag into a
 * route-request change, and the captured starting value lets callers see whether the user changed
 * anything.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ClickResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.UiElementValue;

import java.io.Serializable;

/**
 * A single option for avoidance, which can be toggled on or off.
 */
public class AvoidanceOption implements BadgeRow, Serializable {
  public final AvoidType option;

  private final String label;

  public boolean enabled;

  /**
   * Fixed copy of the constructor's enabled argument; AvoidanceOptions.getChangedOptions reports
   * this option only when enabled differs from it, so a row clicked twice reports nothing.
   */
  public final boolean defaultEnabled;

  public final RouteOptionApplier applier;

  private final UiElementValue visualElement;

  public AvoidanceOption(AvoidType option, String label, boolean enabled, RouteOptionApplier applier,
      UiElementValue visualElement) {
    this.option = option;
    this.label = label;
    this.enabled = enabled;
    this.defaultEnabled = enabled;
    this.applier = applier;
    this.visualElement = visualElement;
  }

  @Override
  public final Boolean isClickable() {
    return true;
  }

  @Override
  public ClickResult onClick() {
    enabled = !enabled;
    CurvularViews.unbind(this);
    return ClickResult.DEFAULT;
  }

  @Override
  public final String getText() {
    // The row's visible text comes from getSubtitle, which returns the label; this main text slot
    // stays empty.
    return "";
  }

  @Override
  public final CharSequence getSubtitle() {
    return label;
  }

  @Override
  public final Boolean isChecked() {
    return enabled;
  }

  @Override
  public final ImageModel getDetailsView() {
    return null;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getIcon() {
    return null;
  }

  @Override
  public final Ue3LoggingParams getAction3() {
    UiElementValue element = visualElement;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = element;
    Ue3LoggingParams params = paramsBuilder.build();
    // The params are returned even when this check fails; reporting the error is the only effect
    // of a missing visual element.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
