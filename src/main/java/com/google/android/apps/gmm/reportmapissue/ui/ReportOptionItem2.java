/*
 * A list item with a fixed title and badge that is always enabled, has no icons, and runs a
 * supplied action when clicked.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/**
 * Any of the values may be null. Only clickAction is dereferenced, on click.
 */
public final class ReportOptionItem2 implements ExtendedItem {

  private final CharSequence title;
  private final CharSequence subtitle;
  private final EventCode loggingElement;
  private final Runnable clickAction;

  public ReportOptionItem2(
      CharSequence title, CharSequence subtitle, EventCode loggingElement, Runnable clickAction) {
    this.title = title;
    this.subtitle = subtitle;
    this.loggingElement = loggingElement;
    this.clickAction = clickAction;
  }

  @Override
  public final CharSequence getTitle() {
    return title;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final ActionResult onClick() {
    // Runs the action synchronously and always reports the click as handled. An exception from the
    // action propagates instead.
    clickAction.run();
    return ActionResult.HANDLED;
  }

  @Override
  @Nullable
  public final DrawableValue getLeadingIcon() {
    return null;
  }

  @Override
  public final CharSequence getBadge() {
    // The subtitle is exposed as the badge.
    return subtitle;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    // Builds new params on each call, with only the layout element set.
    EventCode loggingElement = this.loggingElement;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.layoutElement = loggingElement;
    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      // Invalid params are only logged. They are still returned, so this never returns null.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @Nullable
  public final DrawableValue getTrailingIcon() {
    return null;
  }
}
